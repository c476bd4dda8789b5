package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.app.AlertDialog;
import android.net.Uri;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.galbemex.app.GalbeMexApplication;
import ru.galbemex.app.MainActivity;
import unnamed.CancellableToken;
import unnamed.MainActivityAction;
import unnamed.ProfileSyncTask;
import unnamed.ScheduledTaskState;
import unnamed.SecretSession;
import unnamed.SessionStore;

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

    /**
     * The startup's optional outside-profile check (ProfileSyncTask 1, begun behind the profile
     * check, which every served profile fails) uses the stored access token only: one that ends
     * within 30 s is not refreshed there (RefreshTokenManager.refreshIfNeeded).
     */
    @Test
    public void theStartupProfileCheckDoesNotRefreshTheSession() throws Exception {
        ServerState.Session session = server().signIn("telegram", "1002", UUID.randomUUID().toString());
        new SessionStore((GalbeMexApplication) RuntimeEnvironment.getApplication()).save(new SecretSession(session.device.id,
                session.accessToken.toCharArray(), System.currentTimeMillis() + 10_000, session.refreshToken.toCharArray(),
                session.refreshExpiresAt, 1, 1));
        String refreshToken = session.refreshToken;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        ScheduledTaskState state = new ScheduledTaskState();
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        new ProfileSyncTask(true, activity, new CancellableToken(state.cancelSignal, new MainActivityAction(activity, 7),
                new MainActivityAction(activity, 8)), scheduler.schedule(state::finish, 3, TimeUnit.SECONDS), state, null).run();
        scheduler.shutdownNow();
        assertEquals(refreshToken, session.refreshToken);
    }
}
