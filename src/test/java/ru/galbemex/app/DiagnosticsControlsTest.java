/*
 * Drives the main, TV and support activities under Robolectric and checks the diagnostics consent
 * switch, the first-run prompt, a support log request, the TV privacy panel and the guest support
 * screen. Each UI action is followed by idle so background threads and posted main-thread work
 * finish before asserting. Views are found by their shown text through ServerTests.find, which
 * these asserts treat as null when the text is absent. Two tests write state straight into the
 * shared diagnostics sink or the current support conversation client instead of a server reply.
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.find;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.galbemex.app.server.ServerTests;
import ru.galbemex.app.support.SupportActivity;
import ru.galbemex.app.tv.TvMainActivity;

import unnamed.ConsentState;
import unnamed.ConversationMode;
import unnamed.ConversationResponse;
import unnamed.DiagnosticRequest;
import unnamed.DiagnosticUiState;
import unnamed.SupportConversationClient;
import unnamed.WindowBoundsProvider;

/** The diagnostics controls, TV privacy and the guest's support screen, from their activities. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsControlsTest {

    /**
     * Alternates a real 20 ms sleep, which gives worker threads wall-clock time, with advancing
     * the main looper by 250 ms, which runs the work they posted and anything delayed; ten rounds
     * cover about 200 ms of real time and 2,500 ms of looper time.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test at once rather than letting it assert on
                // half-settled UI.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /**
     * Every click is followed by idle, so callers can assert straight away on what the click
     * caused.
     */
    private static void click(Activity activity, String text) {
        ServerTests.click(activity, text);
        idle();
    }

    /** The switch in the row that shows this label. */
    private static CompoundButton switchBeside(Activity activity, String label) {
        // Searches only the direct children of the label's parent and returns the first
        // CompoundButton; a switch nested deeper ends in the AssertionError below, and a missing
        // label in a NullPointerException here.
        ViewGroup row = (ViewGroup) find(activity, label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                return (CompoundButton) row.getChildAt(i);
            }
        }
        throw new AssertionError("no switch beside " + label);
    }

    private static MainActivity startMain() {
        // setup runs the activity through create, start and resume; idle then lets its first loads
        // settle.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void sharingSwitchAsksAndAllowTurnsItOn() {
        MainActivity activity = startMain();
        assertNotNull(find(activity, "Помощь и конфиденциальность"));
        CompoundButton sharing = switchBeside(activity, "Помогать улучшать Safe Access");
        // The switch starts off, and clicking it opens a confirmation dialog rather than turning
        // it on.
        assertFalse(sharing.isChecked());
        sharing.performClick();
        idle();
        assertNotNull(find(activity, "Помогать улучшать сервис?"));
        click(activity, "Разрешить");
        // Allowing must reach both the shared diagnostics state, where automatic becomes true, and
        // the switch, and must close the dialog.
        assertTrue(((DiagnosticUiState) WindowBoundsProvider.sink.uiState.getValue()).automatic);
        assertTrue(switchBeside(activity, "Помогать улучшать Safe Access").isChecked());
        assertEquals(null, find(activity, "Помогать улучшать сервис?"));
    }

    @Test
    public void firstPromptShowsOnceAndNotNowTurnsNothingOn() {
        MainActivity activity = startMain();
        assertNotNull(find(activity, "Поможем улучшить Nimbus Link?"));
        click(activity, "Не сейчас");
        DiagnosticUiState state = (DiagnosticUiState) WindowBoundsProvider.sink.uiState.getValue();
        // Declining the first-run prompt records it as seen but leaves automatic sharing off.
        assertTrue(state.promptSeen);
        assertFalse(state.automatic);
        assertEquals(null, find(activity, "Поможем улучшить Nimbus Link?"));
    }

    @Test
    public void logRequestIsShownAndCanBeDeclined() {
        MainActivity activity = startMain();
        ConsentState diagnostics = WindowBoundsProvider.sink;
        // Behind the server: support's request for logs has arrived (diagnostics/requests).
        diagnostics.uiState.i(null, DiagnosticUiState.copy$default((DiagnosticUiState) diagnostics.uiState.getValue(),
                false, false, new DiagnosticRequest(1, System.currentTimeMillis() + 3600000L,
                        "5f0c6a52-8d0e-4c41-9a57-1d2b3c4d5e6f", false), null, false, null, null, 251));
        // The injected request's deadline lies one hour (3,600,000 ms) ahead of now; idle lets the
        // screen render both its banner and its prompt.
        idle();
        assertNotNull(find(activity, "Поддержка просит журналы — ответить"));
        assertNotNull(find(activity, "Поддержка просит журналы ошибок"));
        // Declining the request shows a not-sent notice on the same screen.
        click(activity, "Не отправлять");
        assertNotNull(find(activity, "Журнал не отправлен"));
    }

    @Test
    public void tvPrivacyShowsTheDiagnosticsSection() {
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class).setup().get();
        idle();
        // On TV the diagnostics section stays hidden until the privacy entry is opened, and
        // closing that panel hides it again.
        assertEquals(null, find(activity, "Помощь и конфиденциальность"));
        click(activity, "Конфиденциальность");
        assertNotNull(find(activity, "Помощь и конфиденциальность"));
        assertNotNull(find(activity, "Помогать улучшать Safe Access"));
        click(activity, "Закрыть");
        assertEquals(null, find(activity, "Помощь и конфиденциальность"));
    }

    @Test
    public void errorLogAsksThenGoesToTheSignedInThread() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        idle();
        click(activity, "Отправить журнал ошибок");
        assertNotNull(find(activity, "Отправить журнал ошибок?"));
        click(activity, "Отправить");
        // No account here: the client's job stops before the upload, on the code's sign-in text.
        assertEquals(null, find(activity, "Отправить журнал ошибок?"));
        assertNotNull(find(activity, "Войдите в аккаунт, чтобы написать в поддержку."));
        // No report is left pending for a later upload after the job stops for lack of an account.
        assertEquals(null, unnamed.ComposeRenderer.chatClient.pendingReport);
    }

    @Test
    public void guestConversationOffersNoAttachment() {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        idle();
        // Before any conversation exists, the support screen offers an attachment.
        assertNotNull(find(activity, "Прикрепить"));
        // Behind the server: "Написать без входа" opened a conversation (support/conversations).
        SupportConversationClient.current.state = new SupportConversationClient.State(new ConversationResponse(
                "c0a80101-0000-4000-8000-000000000001", ConversationMode.MESSAGE, null, 0L, 0L, null, null, null,
                Collections.emptyList(), null, null, null, null, null, null, null, null, null, null, null), null, false);
        // The replaced conversation is in MESSAGE mode; after idle the screen drops the attachment
        // control and shows a send-message button instead.
        idle();
        assertEquals(null, find(activity, "Прикрепить"));
        assertNotNull(find(activity, "Отправить сообщение"));
    }
}
