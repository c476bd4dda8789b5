/*
 * Drives the support screen and the main screen against the server replacement. It checks that
 * error logs and crash events end up in reports the server stores, and that support's log requests
 * are approved or declined through the app. Reports are read as JSON from the server's reports
 * map. runBackgroundJob runs one job pass to completion, so the app picks up server-side changes
 * such as new log requests.
 */
package ru.galbemex.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.server;
import static ru.galbemex.app.server.ServerTests.start;
import static ru.galbemex.app.server.ServerTests.waitFor;
import static ru.galbemex.app.server.ServerTests.waitUntil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import mobileapi.ServerState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.galbemex.app.GalbeMexBackgroundJobService;
import ru.galbemex.app.MainActivity;
import ru.galbemex.app.support.SupportActivity;

/** Diagnostics against the server replacement and crash capture reaching a report. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    @Test
    public void errorLogIsUploadedAndNamedInTheNextSupportMessage() throws Exception {
        ServerState.Account account = SupportTest.signedIn();
        SupportActivity activity = start(SupportActivity.class, new Intent());
        SupportTest.clickWhenIdle(activity, "Отправить журнал ошибок");
        click(activity, "Отправить");
        // The message arrives asynchronously; waiting for a non-empty thread makes sure get(0)
        // below finds one.
        assertTrue(waitUntil(() -> !server().threadOf(account).messages.isEmpty()));
        ServerState.SupportMessage message = server().threadOf(account).messages.get(0);
        // The chat shows the sent log as its short notice.
        waitFor(activity, "Журнал ошибок отправлен в поддержку");
        assertTrue(message.text.startsWith("Отправлен журнал ошибок. Номер отчёта:"));
        // The message's report id must name a report the server holds, which ties the chat message
        // to the uploaded log.
        assertTrue(server().reports.containsKey(message.diagnosticReportId));
    }

    @Test
    public void crashEventReachesTheNextReportUpload() throws Exception {
        ServerState.Account account = SupportTest.signedIn();
        SupportActivity activity = start(SupportActivity.class, new Intent());
        // before and after bracket the crash, so an event stamped inside this window is taken to
        // be the crash.
        long before = System.currentTimeMillis();
        // The uncaught exception goes through the thread's uncaught-exception handling before the
        // thread ends, and join returns only after that has happened.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        crashing.start();
        crashing.join();
        long after = System.currentTimeMillis();
        SupportTest.clickWhenIdle(activity, "Отправить журнал ошибок");
        click(activity, "Отправить");
        assertTrue(waitUntil(() -> !server().reports.isEmpty()));
        // Takes whichever report the iterator yields first; the wait above guarantees only that at
        // least one exists.
        JSONArray events = new JSONObject(server().reports.values().iterator().next()).getJSONObject("encryption").getJSONArray("events");
        boolean crashSealed = false;
        for (int i = 0; i < events.length(); i++) {
            long at = events.getJSONObject(i).getLong("at_ms");
            // The |= operator keeps the flag true once any event qualifies. A qualifying event
            // must also carry ciphertext, so an event in the window without it does not count.
            crashSealed |= at >= before && at <= after && events.getJSONObject(i).has("ciphertext");
        }
        assertTrue(crashSealed);
    }

    /** One run of the background job (its diagnostics part), waited for. */
    private static void runBackgroundJob() throws Exception {
        // setupService creates the service. shutdown followed by awaitTermination waits up to 60
        // seconds for every task the job submitted. Idling the main looper then runs whatever
        // those tasks posted back to the UI thread.
        GalbeMexBackgroundJobService job = Robolectric.setupService(GalbeMexBackgroundJobService.class);
        job.onStartJob(null);
        job.executor.shutdown();
        assertTrue(job.executor.awaitTermination(60, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void consentAndApprovedLogRequestReachTheServer() throws Exception {
        ServerState.Account account = SupportTest.signedIn();
        ServerState.LogRequest request = server().requestLogs(account);
        MainActivity activity = start(MainActivity.class, new Intent());
        click(activity, "Разрешить");
        runBackgroundJob();
        // After the click and a job pass, the first element of the account's stored consent array
        // is expected to be 1.
        assertEquals(1, server().diagnosticsConsent.get(account)[0]);
        waitFor(activity, "Поддержка просит журналы ошибок");
        click(activity, "Разрешить и отправить");
        assertTrue(waitUntil(() -> request.approvedBy.size() == 1));
        // The report answering the request follows the approval.
        assertTrue(waitUntil(() -> reportAnswers(request)));
        // Answered, the request leaves the list: support's next one shows.
        ServerState.LogRequest second = server().requestLogs(account);
        // Another job pass is needed before the second request can appear and its button can be
        // clicked.
        runBackgroundJob();
        click(activity, "Разрешить и отправить");
        assertTrue(waitUntil(() -> second.approvedBy.size() == 1 && reportAnswers(second)));
    }

    private static boolean reportAnswers(ServerState.LogRequest request) {
        // Holds the server's monitor while iterating over its reports, which the app's uploads may
        // add to at the same time.
        synchronized (server()) {
            for (String report : server().reports.values()) {
                try {
                    if (request.id.equals(new JSONObject(report).optString("request_id"))) {
                        return true;
                    }
                } catch (org.json.JSONException e) {
                    // A stored report that is not valid JSON fails the test immediately instead of
                    // being skipped.
                    throw new AssertionError(e);
                }
            }
            return false;
        }
    }

    @Test
    public void declinedLogRequestReachesTheServerAndIsNotOfferedAgain() throws Exception {
        ServerState.Account account = SupportTest.signedIn();
        ServerState.LogRequest request = server().requestLogs(account);
        MainActivity activity = start(MainActivity.class, new Intent());
        runBackgroundJob();
        waitFor(activity, "Поддержка просит журналы ошибок");
        click(activity, "Не отправлять");
        assertTrue(waitUntil(() -> request.declinedBy.size() == 1));
        // A second job pass after the decline must not produce an approval or a stored report.
        runBackgroundJob();
        assertTrue(request.approvedBy.isEmpty());
        assertTrue(server().reports.isEmpty());
    }
}
