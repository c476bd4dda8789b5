/*
 * Tests three features that rely on Google Play, on a device without the Play Store: the
 * diagnostics consent held in WindowBoundsProvider.sink, the update check from
 * ComposeRenderer.requireChatClient's client, and the review prompt that SwitchRunnable runs
 * through ReviewPrompter. Each test checks the results these leave behind: preferences, a file, a
 * published UI state or a failure delivered to a listener. The two consent tests read the same
 * static ConsentState. The last test removes every network first to see where an offline
 * diagnostics run stops.
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeRenderer;
import unnamed.ConsentState;
import unnamed.DiagnosticUiState;
import unnamed.ReviewGate;
import unnamed.ReviewPrompter;
import unnamed.SwitchRunnable;
import unnamed.UpdateManager;
import unnamed.WindowBoundsProvider;

/** Diagnostics consent, the update check and the review gate, on a device without the Play Store. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesAndDiagnosticsTest {

    @Test
    public void consentChoiceIsStoredAndPublished() throws Exception {
        ConsentState diagnostics = WindowBoundsProvider.sink;
        diagnostics.applyChoice(true);
        SharedPreferences prefs = diagnostics.prefs;
        // Polls up to 100 times, 20 ms apart (about two seconds), until "consent_dirty" is set,
        // since the write happens off the test thread; if it never is, the loop simply ends and
        // the asserts decide.
        for (int i = 0; i < 100 && !prefs.getBoolean("consent_dirty", false); i++) {
            Thread.sleep(20);
        }
        assertTrue(prefs.getBoolean("automatic", false));
        assertTrue(prefs.getBoolean("prompt_seen", false));
        // The published UI state must agree with the stored flags.
        DiagnosticUiState state = (DiagnosticUiState) diagnostics.uiState.getValue();
        assertTrue(state.automatic);
        assertTrue(state.promptSeen);
    }

    @Test
    public void updateCheckFailsAsWithoutThePlayStore() {
        AtomicReference<Exception> failure = new AtomicReference<>();
        ComposeRenderer.requireChatClient(RuntimeEnvironment.getApplication()).requestUpdateInfo()
                .addFailureListener(new unnamed.FailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        failure.set(e);
                    }
                });
        // Idling delivers the failure to the listener; without it failure.get() is null and
        // reading errorCode throws.
        ShadowLooper.idleMainLooper();
        assertEquals(UpdateManager.ERROR_API_NOT_AVAILABLE, ((UpdateManager.InstallException) failure.get()).errorCode);
    }

    @Test
    public void reviewIsAskedOnlyForAPlayStoreInstallAndFailsWithoutIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewPrompter prompter = new ReviewPrompter(activity);
        // A gate that always answers TRUE, so only the install source decides whether an attempt
        // is made.
        ReviewGate open = () -> Boolean.TRUE;
        // The same runnable, built with 20, the prompter and the gate, runs once before and once
        // after the install source changes.
        new SwitchRunnable(20, prompter, open).run();
        // Not installed from the Play Store: no attempt is recorded.
        assertFalse(prompter.prefs.contains("last_attempt_at"));

        // Records com.android.vending, the Play Store's package, as both the initiating and the
        // installing package.
        shadowOf(activity.getPackageManager()).setInstallSourceInfo(activity.getPackageName(), "com.android.vending", "com.android.vending");
        new SwitchRunnable(20, prompter, open).run();
        // Idling lets the failed review request's callback run before the flags are read.
        ShadowLooper.idleMainLooper();
        assertTrue(prompter.prefs.getLong("last_attempt_at", 0L) > 0L);
        // No review service: the request fails, so the flow never counts as shown.
        assertFalse(prompter.prefs.contains("last_flow_at"));
    }

    @Test
    public void diagnosticsRunStopsAtRegistrationWhenOffline() {
        // Removes every network HostSetup gave the connectivity manager; HostSetup adds them again
        // for each test, so only this test runs offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).clearAllNetworks();
        ConsentState diagnostics = WindowBoundsProvider.sink;
        diagnostics.applyChoice(true);
        unnamed.ScheduledTaskState token = new unnamed.ScheduledTaskState();
        // As the background job runs it; waits for the store thread.
        ConsentState.eventsFile(diagnostics, new unnamed.SwitchTask(17, token));
        // The consent change was written to the encrypted store; registration never got an answer.
        assertTrue(diagnostics.primaryFile.isFile());
        // 0 is both the default passed and the expected value, so a missing key passes too.
        assertEquals(0, diagnostics.prefs.getInt("registered_version", 0));
    }
}
