package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.AuthState;
import unnamed.CancelSignal;
import unnamed.ContentType;
import unnamed.DurableAuthenticatedMutationAttempt;
import unnamed.ErrorOutcome;
import unnamed.GalbeMexNotifier;
import unnamed.LazyHolder;
import unnamed.NotificationKind;
import unnamed.ScreenContentLambda;
import unnamed.UserNotification;

/** What the startup, the background job and the account actions hand on. */
@RunWith(RobolectricTestRunner.class)
public class StartupJoinsTest {

    /** Android's cold start (create, start, resume), then the startup warm-up and the requests it starts. */
    private static MainActivity start(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return activity;
    }

    @Test
    public void rejectedLinkAtColdStartAsksForTheCode() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://gate.example:8443/app/activate#v1.x")));
        assertEquals("Ссылка не открылась. Введите код из сообщения бота.", activity.getUiState().message);
    }

    @Test
    public void goodLinkAtColdStartActivatesAndTheTransportLogsItsFailure() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://gate.example/app/activate#v1.sadl1_" + "A".repeat(80) + "." + "B".repeat(43))));
        // The server replacement refuses every activation code: the code's own refusal shows.
        assertEquals(AuthState.SIGNED_OUT, activity.getUiState().authState);
        assertEquals("Код не подтверждён. Проверьте его и попробуйте снова.", activity.getUiState().message);
        // HttpTransport's activity log (LazyFactory 25) traces the activation request.
        assertTrue(ShadowLog.getLogsForTag("GalbeMexHttp").stream().anyMatch(item -> item.type == android.util.Log.INFO));
    }

    @Test
    public void feedbackMutationIsCheckedByTheMutationExecutor() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // The request submitFeedback hands to the session, run with the access token the session
        // gives it; a text with a leading blank is refused by the executor's feedback codec.
        DurableAuthenticatedMutationAttempt attempt = (DurableAuthenticatedMutationAttempt)
                new ScreenContentLambda(activity, ContentType.TEXT, " Не подключается", 3)
                        .invoke(("sam1a_" + "C".repeat(43)).toCharArray(), new CancelSignal());
        assertEquals("invalid_request", ((ErrorOutcome) attempt.result).code);
    }

    @Test
    public void jobPostsTheNewestUnreadServerNotification() {
        GalbeMexBackgroundJobService service = Robolectric.buildService(GalbeMexBackgroundJobService.class).create().get();
        // The job's local step decoded these; TaskRunnable 7 hands them to its onLocal callback.
        new LazyHolder(29, new GalbeMexNotifier(service)).accept(Arrays.asList(
                new UserNotification("note-0001", NotificationKind.MAINTENANCE_NOTIFICATIONS, "Старое", "Уже прочитано", 3L, true),
                new UserNotification("note-0002", NotificationKind.MAINTENANCE_NOTIFICATIONS, "Работы", "Сервис обновится ночью", 2L, false),
                new UserNotification("note-0003", NotificationKind.SALES_OFFERS, "Скидка", "Продлите со скидкой", 1L, false)));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getNotification(9108);
        assertEquals("service_and_support", shown.getChannelId());
        assertEquals("Работы", shadowOf(shown).getContentTitle());
    }
}
