/*
 * Starts TvMainActivity with every network cleared and checks its login states and its QR image.
 * offline runs before each test. settle pumps the main looper until uiState leaves the connecting
 * and waiting states, and texts gathers the shown strings so a test can check what the screen
 * says.
 */
package ru.galbemex.app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConnectingLoginState;
import unnamed.WaitingLoginState;

/** The TV launcher activity as Android starts it, with no network and no session. */
@RunWith(RobolectricTestRunner.class)
public class TvMainActivityTest {

    /** Runs the main looper until the screen leaves its first states (the worker's answer arrived). */
    public static Object settle(TvMainActivity activity) throws InterruptedException {
        // Allows at most 200 rounds of 50 ms, about 10 s. After that it returns whatever the state
        // is, even if it is still connecting or waiting.
        for (int i = 0; i < 200 && (activity.uiState.getValue() == ConnectingLoginState.INSTANCE
                || activity.uiState.getValue() == WaitingLoginState.INSTANCE); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity.uiState.getValue();
    }

    /**
     * Appends to the caller's list in depth-first order and returns that same list, so a call can
     * start with a new ArrayList.
     */
    public static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** As on a device without a network (Robolectric's default networks cannot open connections). */
    @org.junit.Before
    public void offline() {
        // Clearing the shadow's networks before each test makes every connection attempt see no
        // network at all.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class)).clearAllNetworks();
    }

    @Test
    public void connectWithoutFullAccessShowsTheNoAccessState() throws Exception {
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class).setup().get();
        settle(activity);
        // The request is made only after settle, so it runs from the state the worker's answer
        // produced.
        activity.requestVpnConnection2();
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // Checks the second non-empty text in tree order, so this depends on the layout's order.
        // The whole list is the failure message.
        assertTrue(shown.toString(), shown.get(1).startsWith("Для Android TV нужен полный доступ."));
        assertEquals(unnamed.NoAccessLoginState.INSTANCE, activity.uiState.getValue());
    }

    @Test
    public void pairingLinkBecomesTheQrImage() throws Exception {
        android.graphics.Bitmap qr = unnamed.QrImageHelper.createQrBitmap("https://pairing.example/tv/pair?c=tv_abc");
        assertEquals(560, qr.getWidth());
        assertEquals(560, qr.getHeight());
        // Dark modules inside a light quiet zone.
        assertEquals(android.graphics.Color.WHITE, qr.getPixel(0, 0));
        // Counts non-white pixels along the diagonal (i, i) for i from 0 to 559. One dark module
        // on that line is enough to pass.
        int dark = 0;
        for (int i = 0; i < 560; i++) {
            dark += qr.getPixel(i, i) != android.graphics.Color.WHITE ? 1 : 0;
        }
        assertTrue(dark > 0);
    }
}
