/*
 * Signs an account in on the server replacement and shapes its paid state. It stores the session
 * where the app reads it, runs the background job to completion, and reads the notifications the
 * job posted: 9102 carries the access notice and 9108 carries the service's notice. Each test sets
 * up the server state before calling accessNotice, because the job reads that state only while it
 * runs.
 */
package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.server;

import android.app.NotificationManager;

import java.util.concurrent.TimeUnit;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.galbemex.app.GalbeMexApplication;
import ru.galbemex.app.GalbeMexBackgroundJobService;
import unnamed.SecretSession;
import unnamed.SessionStore;

/**
 * The background job signed in reads the account from the replacement and posts its access notice
 * and the service's notice.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobSignedInTest {
    @Test
    public void expiredAccountGetsTheAccessEndedNotice() throws Exception {
        ServerState.Session session = server().signIn("telegram", "1002", java.util.UUID.randomUUID().toString());
        // paidUntil one millisecond before the server's current time means access has already
        // ended, so the notice reads as ended rather than ending soon.
        server().paidUntil.put(session.account.id, server().now() - 1);
        server().postNotice(session.account, "maintenance_notifications", "Работы", "Сервис обновится ночью");
        assertEquals("Доступ закончился", accessNotice(session));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Работы", shadowOf(shadowOf(manager).getNotification(9108)).getContentTitle());
    }

    @Test
    public void aPaidOrderNearItsEndGetsTheEndingSoonNotice() throws Exception {
        ServerState.Session session = server().signIn("telegram", "1002", java.util.UUID.randomUUID().toString());
        // An order the payment page (test code) marked paid 28 days ago: 2 of the plan's 30 days are left.
        ServerState.Order order = new ServerState.Order();
        order.account = session.account;
        order.planId = "month";
        // Twenty-eight days in milliseconds is 28 × 86,400,000 = 2,419,200,000. With paidAt equal
        // to createdAt, the order counts as paid at that moment.
        order.createdAt = server().now() - 28 * 86_400_000L;
        order.paidAt = order.createdAt;
        server().orders.put(order.id, order);
        assertEquals("Доступ скоро закончится", accessNotice(session));
    }

    /** Runs the background job signed in with the session and returns the title of its access notice (9102). */
    private static String accessNotice(ServerState.Session session) throws Exception {
        // The stored session takes its device id and tokens from the replacement's session, so the
        // job's requests carry tokens the server recognises.
        new SessionStore((GalbeMexApplication) RuntimeEnvironment.getApplication()).save(new SecretSession(session.device.id,
                session.accessToken.toCharArray(), session.accessExpiresAt, session.refreshToken.toCharArray(), session.refreshExpiresAt, 1, 1));
        GalbeMexBackgroundJobService service = Robolectric.buildService(GalbeMexBackgroundJobService.class).create().get();
        // A true result tells the job framework that the work goes on in the background, so no
        // notices are posted yet at this point.
        assertTrue(service.onStartJob(null));
        // shutdown lets the tasks already submitted finish but accepts no new ones.
        // awaitTermination blocks for up to 20 seconds, and a false result fails the test rather
        // than letting it read the notifications too early.
        service.executor.shutdown();
        assertTrue(service.executor.awaitTermination(20, TimeUnit.SECONDS));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The content title is a CharSequence; String.valueOf turns it into a String that
        // assertEquals can compare with the expected text.
        return String.valueOf(shadowOf(shadowOf(manager).getNotification(9102)).getContentTitle());
    }
}
