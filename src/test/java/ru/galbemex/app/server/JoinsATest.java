package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.app.AlertDialog;
import android.net.Uri;

import java.util.UUID;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.galbemex.app.MainActivity;

/** Session-written steps handed on to the first-commit pieces that do their job. */
@RunWith(RobolectricTestRunner.class)
public class JoinsATest {

    /**
     * The Apple page confirmed for an account at its device limit: signing one of its devices out
     * goes on with Apple (a new Apple page), as DispatchTask 1's Apple handle makes TaskRunnable 2 do.
     */
    @Test
    public void appleDeviceLimitGoesOnWithAppleAfterASignOut() throws Exception {
        MainActivity activity = AccountTest.signedIn(null);
        ServerState.Account full = server().accountOf("apple", "apple-full");
        for (int i = 0; i < ServerState.DEVICE_LIMIT; i++) {
            server().enroll(full, UUID.randomUUID().toString(), "android");
        }
        click(activity, "Привязать Apple");
        String request = SignInMoreTest.opened(activity).getQueryParameter("request");
        server().loginRequests.get(request).linkTo = full;
        assertTrue(server().confirm(request, "apple-full"));
        assertTrue(waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ServerTests.find(dialog.getWindow().getDecorView(), "Выйти").performClick();
        Uri again = SignInMoreTest.opened(activity);
        assertEquals("/app/apple-login", again.getPath());
        assertEquals(ServerState.DEVICE_LIMIT - 1, full.devices.size());
        activity.runOnUiThread(activity::cancelAppleLogin);
    }
}
