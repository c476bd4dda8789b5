/*
 * Drives the support screen under Robolectric by walking its view tree. collect flattens the
 * hierarchy, texts and withText read that flat list, and settle lets background work post its
 * results back to the main thread. The single test types a draft, presses send with no account
 * signed in, and checks three things: the draft is gone, the chat client keeps no pending report,
 * and the sign-in button opens MainActivity and finishes this screen.
 */
package ru.galbemex.app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The support screen as Android starts it, with no account signed in. */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {

    /**
     * Walks the tree depth-first, adding each parent before its children, so the list follows the
     * order of the view tree.
     */
    static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Keeps only TextViews with non-empty text. Buttons are TextViews too, so their labels appear
     * here. withText also uses this list as its failure message.
     */
    static List<String> texts(View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        List<String> out = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    static View withText(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                // The button is the text's clickable parent.
                while (!v.hasOnClickListeners()) {
                    // The climb needs a click listener on the matched view or on one of its
                    // ancestors. Above the decor view the parent is no longer a View.
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        // The first matching view in tree order wins, so a duplicate label further down is never
        // reached.
        throw new AssertionError("no view shows " + text + " in " + texts(root));
    }

    /**
     * Runs 20 rounds of a 20 ms real sleep followed by 100 ms of main-looper time. That gives
     * about 400 ms for worker threads and 2 s of looper time for their posted tasks.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void sendWithoutAccountEndsOnTheSignInMessage() throws Exception {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            // Every EditText on the screen gets the draft, so the test does not depend on which
            // field is the message box.
            if (v instanceof EditText) {
                ((EditText) v).setText("Сайт не открывается");
            }
        }
        settle();
        withText(root, "Отправить сообщение").performClick();
        settle();
        // The draft was taken; with no account the client keeps no report and shows the sign-in message.
        assertFalse(texts(root).contains("Сайт не открывается"));
        // This is a static field, so its value is shared by every test in the same process.
        assertNull(unnamed.ComposeRenderer.chatClient.pendingReport);
        assertTrue(texts(root).contains("Войдите в аккаунт, чтобы написать в поддержку."));
        withText(root, "Войти в аккаунт").performClick();
        // Reads the start request that the sign-in button queued, without launching the activity.
        assertEquals(ru.galbemex.app.MainActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
