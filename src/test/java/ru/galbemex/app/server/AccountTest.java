package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.start;
import static ru.galbemex.app.server.ServerTests.waitFor;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.galbemex.app.GalbeMexApplication;
import ru.galbemex.app.MainActivity;
import unnamed.DeviceInfo;
import unnamed.SecretSession;
import unnamed.SessionStore;
import unnamed.StartupPending;

/** The signed-in account's features against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Starts MainActivity signed in: the replacement makes the account and its session, and the
     * tokens go into the app's own session store as a completed sign-in leaves them.
     */
    static MainActivity signedIn(ServerState.Session[] out) throws Exception {
        ServerState.Session session = server().signIn("telegram", "1001", java.util.UUID.randomUUID().toString());
        new SessionStore((GalbeMexApplication) RuntimeEnvironment.getApplication()).save(new SecretSession(session.device.id,
                session.accessToken.toCharArray(), session.accessExpiresAt, session.refreshToken.toCharArray(), session.refreshExpiresAt, 1, 1));
        if (out != null) {
            out[0] = session;
        }
        MainActivity activity = start(MainActivity.class, new Intent());
        // The account refresh and the profile check that follow the start end before a test
        // clicks: the refresh would cancel the job of a click made meanwhile, and the check's end
        // could take the click's message.
        assertTrue(waitUntil(() -> activity.getUiState().account != null && !activity.getUiState().refreshing
                && !activity.startupRunning && activity.getStartupState() != StartupPending.INSTANCE));
        return activity;
    }

    @Test
    public void accountRefreshShowsWhatTheServerHolds() throws Exception {
        ServerState.Session[] session = new ServerState.Session[1];
        MainActivity activity = signedIn(session);
        waitFor(activity, "1/5");
        server().enroll(session[0].account, "4f1c2a00-0000-0000-0000-000000000000", "android");
        // Ten minutes on, the refresh is this device's later request: the list has that activity.
        server().advance(600_000L);
        click(activity, "Обновить данные");
        waitFor(activity, "2/5");
        waitFor(activity, "Android 4f1c · android");
        assertTrue(waitUntil(() -> !activity.getUiState().refreshing));
        DeviceInfo current = (DeviceInfo) activity.getUiState().devices.get(0);
        assertTrue(current.isCurrent && current.lastSeenAtEpochMillis >= session[0].device.createdAt + 600_000L);
    }

    /**
     * A refresh that the service answers "update required" posts 9101 and shows the update
     * dialog.
     */
    @Test
    public void anAppBelowTheMinimumVersionIsToldToUpdate() throws Exception {
        MainActivity activity = signedIn(null);
        // The service's staff (test code) no longer serve this version (133).
        server().minimumVersionCode = 134;
        click(activity, "Обновить данные");
        waitFor(activity, "Нужно обновить приложение.");
        assertTrue(waitUntil(() -> !activity.getUiState().refreshing));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Нужно обновить Safe Access", shadowOf(dialog).getTitle().toString());
        assertNotNull(shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(9101));
    }

    /** The merge notice (a provider that turned out to be this account's) stays through the refresh that follows. */
    @Test
    public void mergeNoticeStaysThroughTheNextRefresh() throws Exception {
        ServerState.Session[] session = new ServerState.Session[1];
        MainActivity activity = signedIn(session);
        activity.runOnUiThread(activity::showAccountsMerged);
        server().enroll(session[0].account, "4f1c2a00-0000-0000-0000-000000000000", "android");
        click(activity, "Обновить данные");
        waitFor(activity, "2/5");
        // A refresh has ended (it took the notice's flag) with the notice still up; later work may replace it.
        assertTrue(waitUntil(() -> !activity.accountsMergedShown && ("Мы заметили, что эта учётная запись тоже принадлежит"
                + " вам. Если это не так, обратитесь в техподдержку.").equals(activity.getUiState().message)));
        assertTrue(waitUntil(() -> !activity.getUiState().refreshing));
    }

    @Test
    public void disconnectingADeviceShrinksTheList() throws Exception {
        ServerState.Session[] session = new ServerState.Session[1];
        server().signIn("telegram", "1001", "4f1c2a00-0000-0000-0000-000000000000");
        MainActivity activity = signedIn(session);
        waitFor(activity, "2/5");
        click(activity, "Отключить");
        waitFor(activity, "Устройство отключено.");
        click(activity, "Обновить данные");
        waitFor(activity, "1/5");
        // The refresh ends here, not in the next test (whose server no longer knows its token).
        assertTrue(waitUntil(() -> !activity.getUiState().refreshing));
        assertEquals(1, session[0].account.devices.size());
    }
    @Test
    public void maximumProtectionNeedsFullAccess() throws Exception {
        MainActivity activity = signedIn(null);
        waitFor(activity, "1/5");
        android.view.View label = waitFor(activity, "Максимальная защита");
        android.view.ViewGroup row = (android.view.ViewGroup) label.getParent();
        row.getChildAt(row.indexOfChild(label) + 1).performClick();
        // Read as the tap sets it: a background result that ends later may replace the message.
        android.view.View enable = waitFor(activity, "Включить");
        while (!enable.hasOnClickListeners()) {
            enable = (android.view.View) enable.getParent();
        }
        enable.performClick();
        assertTrue(waitUntil(() -> "Максимальная защита станет доступна после входа.".equals(activity.getUiState().message)));
    }

    @Test
    public void referralCardSharesTheInviteAndHasNothingToPayOut() throws Exception {
        MainActivity activity = signedIn(null);
        waitFor(activity, "Пока нечего выводить");
        click(activity, "Поделиться");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://t.me/example_bot?start=ref_"));
    }

    /** The card shows the account's figures: two users came through its link, one of them paid. */
    @Test
    public void referralCardShowsTheAccountsFigures() throws Exception {
        ServerState.Account account = server().signIn("telegram", "1001", java.util.UUID.randomUUID().toString()).account;
        ServerState.Order order = new ServerState.Order();
        order.account = server().openInvite(ServerState.inviteStart(account), "telegram", "2002");
        server().openInvite(ServerState.inviteStart(account), "telegram", "2003");
        order.listPrice = 29900;
        order.paidAt = server().now();
        server().orders.put(order.id, order);
        MainActivity activity = signedIn(null);
        waitFor(activity, "Приглашено: 2");
        waitFor(activity, "Оплатили: 1");
        waitFor(activity, "29,90\u00a0₽");
    }
}
