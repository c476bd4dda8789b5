/*
 * Exercises the background job service under Robolectric with no Play Store and no signed-in
 * account, and its notifier directly. The job test runs onStartJob and then drains the service's
 * executor, so the asynchronous work has finished before it checks that the job reported
 * completion without rescheduling. The notifier tests read posted notifications from the shadow
 * NotificationManager by id and check that repeated updates replace or withdraw them.
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GalbeMexNotifier;

/** The periodic job as the system starts it (onStartJob), with no Play Store and no session. */
@RunWith(RobolectricTestRunner.class)
public class GalbeMexBackgroundJobServiceTest {

    @Test
    public void jobChecksForUpdateAndFinishesWithoutASession() throws Exception {
        GalbeMexBackgroundJobService service = Robolectric.buildService(GalbeMexBackgroundJobService.class).create().get();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // true from onStartJob tells the system the work goes on asynchronously, here on the
        // service's executor.
        assertTrue(service.onStartJob(null));
        // shutdown still lets already submitted tasks run; awaitTermination blocks until they end,
        // so the asserts below see the finished job rather than a race.
        service.executor.shutdown();
        assertTrue(service.executor.awaitTermination(10, TimeUnit.SECONDS));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        // The finished job leaves no cancellation token behind.
        assertNull(service.cancelToken);
        // The notifier made its channels; no update (no Play Store) and no account: nothing posted.
        assertNotNull(manager.getNotificationChannel("required_updates"));
        assertNotNull(manager.getNotificationChannel("access_and_payment"));
        // size counts the notifications currently posted.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void stoppingTheJobCancelsItsToken() {
        GalbeMexBackgroundJobService service = Robolectric.buildService(GalbeMexBackgroundJobService.class).create().get();
        service.cancelToken = new unnamed.ScheduledTaskState();
        unnamed.ScheduledTaskState token = service.cancelToken;
        // onStopJob returns true, which asks the system to reschedule the job; it also cancels the
        // token it held and clears the field, and the test keeps its own reference to see the
        // cancel.
        assertTrue(service.onStopJob(null));
        assertNull(service.cancelToken);
        assertTrue(token.isCancelled());
    }

    @Test
    public void updateNotificationIsPostedOnItsChannel() {
        Context app = RuntimeEnvironment.getApplication();
        GalbeMexNotifier notifier = new GalbeMexNotifier(app);
        notifier.showUpdateNotification();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // getNotification looks the notification up by the id the notifier posts it under.
        android.app.Notification shown = shadowOf(manager).getNotification(9105);
        assertEquals("required_updates", shown.getChannelId());
        assertEquals("Доступно обновление Safe Access", shadowOf(shown).getContentTitle());
    }

    /**
     * Builds an account overview where only the access state and expiry time vary; every other
     * field is a fixed value, an empty set or null.
     */
    private static unnamed.MobileAccountOverview account(unnamed.AccessState state, Long expiresAt) {
        return new unnamed.MobileAccountOverview("u", new unnamed.MobileAccessSummary(state, null, null, null, expiresAt,
                false, 1, 3), java.util.Collections.emptySet(), null, java.util.Collections.emptySet(), null);
    }

    @Test
    public void accessNotificationsFollowTheStoredAccount() {
        Context app = RuntimeEnvironment.getApplication();
        GalbeMexNotifier notifier = new GalbeMexNotifier(app);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        unnamed.MobileNotificationPreferences offers = new unnamed.MobileNotificationPreferences(true, true, true);
        // Paid with about two days left: the expiry warning, no offer.
        long soon = System.currentTimeMillis() + 36L * 3_600_000L;
        // All three calls go to one notifier, so each call replaces or withdraws what the previous
        // one posted under the expiry and offer ids.
        GalbeMexNotifier.updateAccessNotifications(notifier, account(unnamed.AccessState.PAID, soon), offers);
        assertEquals("Доступ скоро закончится", shadowOf(shadowOf(manager).getNotification(9102)).getContentTitle());
        assertNull(shadowOf(manager).getNotification(9103));
        // Expired: both the expiry notice and the offer.
        GalbeMexNotifier.updateAccessNotifications(notifier, account(unnamed.AccessState.EXPIRED, null), offers);
        assertEquals("Доступ закончился", shadowOf(shadowOf(manager).getNotification(9102)).getContentTitle());
        assertEquals("access_and_payment", shadowOf(manager).getNotification(9103).getChannelId());
        // Sales offers switched off: both are withdrawn.
        GalbeMexNotifier.updateAccessNotifications(notifier, account(unnamed.AccessState.EXPIRED, null),
                new unnamed.MobileNotificationPreferences(false, true, true));
        // Zero posted notifications shows that both the expiry notice and the offer were
        // withdrawn.
        assertEquals(0, shadowOf(manager).size());
    }
}
