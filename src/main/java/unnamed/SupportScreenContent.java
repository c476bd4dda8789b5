package unnamed;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

import ru.galbemex.app.MainActivity;

/**
 * The support chat screen (kind 0), set as the content of SupportActivity. It shows the state of
 * the process-wide {@link SupportChatClient} (messages, the attachments of the next message, the
 * unsent message, the last error) and runs the user's actions as the client's serial jobs: load the
 * thread (on entry), load earlier messages, retry the unsent message, attach files (at most 5),
 * remove an attachment, and send. With no account signed in it offers, beside sign-in, support
 * without sign-in ({@link SupportConversationClient}): "Написать без входа" opens a MESSAGE
 * conversation, and while it is open the message field is sent there.
 */
public final class SupportScreenContent implements BinaryOperator {
    /** SwitchRunnable 2's answer when no account is signed in. */
    private static final String SIGN_IN_REQUIRED = "Войдите в аккаунт, чтобы написать в поддержку.";

    public final ServiceLocator services;
    public final BaseComponentActivity activity;
    public final int kind;

    public SupportScreenContent(ServiceLocator services, BaseComponentActivity activity, int kind) {
        this.services = services;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final SlotComposer composer = (SlotComposer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return Unit.INSTANCE;
        }
        final SupportChatClient client = ComposeRenderer.chatClient;
        final SupportConversationClient conversations = SupportConversationClient.of(this.services);
        final BaseComponentActivity activity = this.activity;

        Object mirror = composer.L();
        if (mirror == EmptyRemember.a) {
            mirror = new ChatStateMirror(client, conversations);
            composer.g0(mirror);
        }
        Object draftValue = composer.L();
        if (draftValue == EmptyRemember.a) {
            draftValue = b31.M("");
            composer.g0(draftValue);
        }
        final SnapshotValue draft = (SnapshotValue) draftValue;
        Object logAskedValue = composer.L();
        if (logAskedValue == EmptyRemember.a) {
            logAskedValue = b31.M(Boolean.FALSE);
            composer.g0(logAskedValue);
        }
        final SnapshotValue logAsked = (SnapshotValue) logAskedValue;
        Object launcherValue = composer.L();
        if (launcherValue == EmptyRemember.a) {
            launcherValue = activity.registerResultCallback(new SupportAction(7, client, activity, null),
                    new ResultContract(3));
            composer.g0(launcherValue);
        }
        final ResultLauncher picker = (ResultLauncher) launcherValue;
        final ChatState state = (ChatState) ((ChatStateMirror) mirror).state.getValue();
        final SupportConversationClient.State guest =
                (SupportConversationClient.State) ((ChatStateMirror) mirror).guestState.getValue();

        ViewNode.layout(composer, ContainerNode.padding(ModifierFactory.b(pa1.a, 1.0f), 16.0f),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    body((SlotComposer) c, client, activity, state, draft, picker, conversations, guest, logAsked);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    private static void body(SlotComposer composer, SupportChatClient client, Activity activity, ChatState state,
            SnapshotValue draft, ResultLauncher picker, SupportConversationClient conversations,
            SupportConversationClient.State guest, SnapshotValue logAsked) {
        AnnotatedText style = TypographyDefaults.BODY_LARGE;
        boolean guestOpen = guest.conversation != null;
        if (state.hasMore) {
            composer.W(1);
            gq2.c(new SupportAction(0, client, activity, null), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null, null,
                    ComposeInternals.CONTENT_25, composer, 0, 0);
            composer.p(false);
        }
        for (Object item : state.messages) {
            ChatMessage message = (ChatMessage) item;
            composer.startGroup(2, message.id);
            // The message bubble (ScreenContentLambda 8): its text (a sent error log as the short
            // notice), then "Вложение: " and each attachment's name; the messages carry no footer.
            new ScreenContentLambda(message.text, message.attachments, null, 8).f(composer, 0);
            composer.p(false);
        }
        if (state.loading) {
            composer.W(4);
            ViewNode.emit(composer, ViewNode.PROGRESS);
            ViewNode.end(composer);
            composer.p(false);
        }
        if (state.error != null && !guestOpen) {
            composer.W(5);
            ContainerNode.j(state.error, composer, 0);
            if (SIGN_IN_REQUIRED.equals(state.error)) {
                gq2.a(new SupportAction(6, client, activity, null), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null,
                        null, null, ComposeInternals.CONTENT_19, composer, 0, 0);
                gq2.c(new GuestAction(0, conversations, null), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null,
                        null, ComposeInternals.CONTENT_24, composer, 0, 0);
            }
            composer.p(false);
        }
        if (guestOpen && guest.conversation.messages != null) {
            for (Object item : guest.conversation.messages) {
                ConversationMessage message = (ConversationMessage) item;
                composer.startGroup(10, message.messageId);
                ViewNode.text(composer, message.text, ModifierFactory.b(pa1.a, 1.0f), style.fontSize, style.color,
                        message.role == MessageRole.USER ? Gravity.END : Gravity.START, Integer.MAX_VALUE);
                composer.p(false);
            }
        }
        if (guestOpen && guest.conversation.replyText != null) {
            composer.W(11);
            ViewNode.text(composer, guest.conversation.replyText, ModifierFactory.b(pa1.a, 1.0f), style.fontSize,
                    style.color, Gravity.START, Integer.MAX_VALUE);
            composer.p(false);
        }
        if (guest.loading) {
            composer.W(12);
            ViewNode.emit(composer, ViewNode.PROGRESS);
            ViewNode.end(composer);
            composer.p(false);
        }
        if (guest.error != null) {
            composer.W(13);
            ContainerNode.j(SupportConversationClient.errorText(guest.error), composer, 0);
            composer.p(false);
        }
        if (state.hasPendingReport) {
            composer.W(6);
            if (state.reportTitle != null) {
                ContainerNode.j(state.reportTitle, composer, 0);
            }
            gq2.a(new SupportAction(1, client, activity, null), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null, null,
                    null, ComposeInternals.CONTENT_26, composer, 0, 0);
            composer.p(false);
        }
        for (Object attached : state.attachments) {
            AttachmentItem attachment = (AttachmentItem) attached;
            composer.startGroup(7, attachment.id);
            ViewNode.text(composer, attachment.name, ModifierFactory.b(pa1.a, 1.0f), style.fontSize, style.color,
                    Gravity.START, 1);
            gq2.c(new SupportAction(4, client, activity, attachment), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null,
                    null, ComposeInternals.CONTENT_27, composer, 0, 0);
            composer.p(false);
        }
        // The message field under its placeholder, "Напишите сообщение…" (ScreenActionFunction 19).
        composer.W(8);
        ViewNode.invokeContent(ComposeInternals.ACTION_CONTENT_19, composer);
        ViewNode field = ViewNode.emit(composer, ViewNode.FIELD);
        field.setText((String) draft.getValue());
        field.setOnValueChange((kotlin.jvm.functions.Function1<Object, Object>) value -> {
            draft.setValue(value);
            return Unit.INSTANCE;
        });
        field.setModifier(ModifierFactory.b(pa1.a, 1.0f));
        ViewNode.end(composer);
        composer.p(false);
        // A conversation without sign-in carries text only (SupportConversationClient has no attachments).
        if (!guestOpen && state.attachments.size() < 5) {
            composer.W(9);
            gq2.c(new SupportAction(3, client, activity, picker), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null, null,
                    ComposeInternals.CONTENT_28, composer, 0, 0);
            composer.p(false);
        }
        // The error log goes to the signed-in thread: "Отправить журнал ошибок" asks first
        // ("Отправить журнал ошибок?" with what it holds; "Отправить" / "Отмена").
        if (!guestOpen) {
            composer.W(14);
            gq2.c(new LogAction(false, logAsked, client), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null,
                    null, ComposeInternals.CONTENT_20, composer, 0, 0);
            if (Boolean.TRUE.equals(logAsked.getValue())) {
                ViewNode.invokeContent(ComposeInternals.ACTION_CONTENT_17, composer);
                ViewNode.invokeContent(ComposeInternals.ACTION_CONTENT_18, composer);
                gq2.a(new LogAction(true, logAsked, client), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null,
                        null, null, ComposeInternals.CONTENT_22, composer, 0, 0);
                gq2.f(new LogAction(false, logAsked, null), ModifierFactory.b(pa1.a, 1.0f), true, null, null, null,
                        ComposeInternals.CONTENT_23, composer, 0, 0);
            }
            composer.p(false);
        }
        gq2.a(guestOpen ? new GuestAction(1, conversations, draft) : new SupportAction(2, client, activity, draft),
                ModifierFactory.b(pa1.a, 1.0f), true, null, null, null, null, null, ComposeInternals.CONTENT_21, composer, 0, 0);
        ContainerNode.i("Закрыть", new SupportAction(5, client, activity, null), true, composer, 390, 0);
    }

    /**
     * Mirrors the client's state flow into a snapshot state while the screen is shown, so a change
     * made by the client's request thread composes the screen again; on entry it loads the thread.
     * The state of the conversation without sign-in is mirrored the same way, and polled while open.
     */
    private static final class ChatStateMirror implements EffectObserver, Runnable {
        final SupportChatClient client;
        final SnapshotValue state;
        final SupportConversationClient conversations;
        final SnapshotValue guestState;
        final Handler handler = new Handler(Looper.getMainLooper());
        boolean active;
        /** When the conversation's state last changed (uptime). */
        long guestSince;

        ChatStateMirror(SupportChatClient client, SupportConversationClient conversations) {
            this.client = client;
            this.state = b31.M(client.stateFlow.getValue());
            this.conversations = conversations;
            this.guestState = b31.M(conversations.state);
        }

        @Override
        public void onEnter() {
            this.active = true;
            this.client.execute(new AutomaticTask(this.client, false, 1));
            run();
        }

        @Override
        public void onExit() {
            onDispose();
        }

        @Override
        public void onDispose() {
            this.active = false;
            this.handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            if (!this.active) {
                return;
            }
            Object current = this.client.stateFlow.getValue();
            if (current != this.state.getValue()) {
                this.state.setValue(current);
            }
            SupportConversationClient.State guest = this.conversations.state;
            if (guest != this.guestState.getValue()) {
                this.guestState.setValue(guest);
                this.guestSince = SystemClock.uptimeMillis();
            }
            // An open conversation's status is asked for again once its last answer's next_poll_ms
            // has passed (a closed one gives none), so an operator's reply shows unasked.
            Long pollMs = guest.conversation != null ? guest.conversation.nextPollMs : null;
            if (pollMs != null && !guest.loading && SystemClock.uptimeMillis() - this.guestSince >= pollMs) {
                this.guestSince = SystemClock.uptimeMillis();
                this.conversations.refresh();
            }
            this.handler.postDelayed(this, 200L);
        }
    }

    /**
     * The screen's actions. 0 loads earlier messages, 1 sends the unsent message again, 2 sends the
     * typed message (argument: the draft state), 3 opens the file picker (argument: its launcher),
     * 4 removes an attachment (argument: the AttachmentItem), 5 closes the screen, 6 opens sign-in,
     * 7 is the picker's result callback. Work on the server runs as a job of the client.
     */
    private static final class SupportAction implements ClickAction, ActivityLog {
        final int kind;
        final SupportChatClient client;
        final Activity activity;
        final Object argument;

        SupportAction(int kind, SupportChatClient client, Activity activity, Object argument) {
            this.kind = kind;
            this.client = client;
            this.activity = activity;
            this.argument = argument;
        }

        @Override
        public Object invoke() {
            SupportChatClient client = this.client;
            switch (this.kind) {
                case 0:
                    client.execute(new AutomaticTask(client, true, 1));
                    break;
                case 1:
                    client.execute(new SupportJob(0, client, null));
                    break;
                case 2: {
                    SnapshotValue draft = (SnapshotValue) this.argument;
                    String text = ((String) draft.getValue()).trim();
                    // While a job runs, execute would drop this one: the text stays in the field.
                    if (text.isEmpty() || client.started.get()) {
                        break;
                    }
                    client.execute(new SupportJob(1, client, text));
                    draft.setValue("");
                    break;
                }
                case 3: {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE)
                            .setType("*/*")
                            .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf",
                                    "text/plain", "application/zip"})
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    ((ResultLauncher) this.argument).launch(intent);
                    break;
                }
                case 4:
                    client.execute(new SupportJob(2, client, this.argument));
                    break;
                case 5:
                    this.activity.finish();
                    break;
                case 6:
                    this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                    this.activity.finish();
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }

        /** Kind 7: the picker's answer; the chosen files are checked and uploaded by DispatchingAction 3. */
        @Override
        public Object invoke(Object result) {
            Instrumentation.ActivityResult answer = (Instrumentation.ActivityResult) result;
            Intent data = answer.getResultData();
            // -1 is Activity.RESULT_OK.
            if (answer.getResultCode() != -1 || data == null) {
                return Unit.INSTANCE;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            if (!uris.isEmpty()) {
                this.client.execute(new DispatchingAction(3, this.client, uris));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The actions of support without sign-in: 0 opens a MESSAGE conversation, 1 sends the typed
     * message (argument: the draft state) in the open conversation.
     */
    private static final class GuestAction implements ClickAction {
        final int kind;
        final SupportConversationClient conversations;
        final SnapshotValue draft;

        GuestAction(int kind, SupportConversationClient conversations, SnapshotValue draft) {
            this.kind = kind;
            this.conversations = conversations;
            this.draft = draft;
        }

        @Override
        public Object invoke() {
            if (this.kind == 0) {
                this.conversations.create(ConversationMode.MESSAGE);
                return Unit.INSTANCE;
            }
            String text = ((String) this.draft.getValue()).trim();
            // While a request runs, execute would drop this one: the text stays in the field.
            if (!text.isEmpty() && !this.conversations.started.get()) {
                this.conversations.send(text, null);
                this.draft.setValue("");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The error log's buttons: without send, "Отправить журнал ошибок" (client set) opens the
     * question and "Отмена" (no client) closes it; with send, "Отправить" closes it and sends the
     * log as the client's job (SupportJob 3).
     */
    private static final class LogAction implements ClickAction {
        final boolean send;
        final SnapshotValue asked;
        final SupportChatClient client;

        LogAction(boolean send, SnapshotValue asked, SupportChatClient client) {
            this.send = send;
            this.asked = asked;
            this.client = client;
        }

        @Override
        public Object invoke() {
            this.asked.setValue(!this.send && this.client != null);
            if (this.send) {
                this.client.execute(new SupportJob(3, this.client, null));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A job on the client's request thread. 0 sends the unsent message again; 1 makes the typed text
     * (with the attachments) the unsent message, keeps it in the cache file and sends it; 2 cancels
     * an attachment on the server and drops it from the state; 3 sends the error log once: this app's
     * events as a report (ConsentState.prepareReport, kept until support holds the message), uploaded
     * to diagnostics/reports, then named in a message to support with its id as diagnostic_report_id.
     * A failed upload ends on the screen's "temporarily unavailable" text.
     */
    private static final class SupportJob implements ClickAction {
        final int kind;
        final SupportChatClient client;
        final Object argument;

        SupportJob(int kind, SupportChatClient client, Object argument) {
            this.kind = kind;
            this.client = client;
            this.argument = argument;
        }

        @Override
        public Object invoke() {
            SupportChatClient client = this.client;
            ChatStateHolder stateFlow = client.stateFlow;
            try {
                switch (this.kind) {
                    case 0:
                        client.flush();
                        break;
                    case 1: {
                        if (client.pendingReport != null) {
                            throw new CodedException("Сначала повторите отправку предыдущего сообщения.");
                        }
                        String text = (String) this.argument;
                        JSONObject report = new JSONObject()
                                .put("client_message_id", UUID.randomUUID().toString())
                                .put("message", text);
                        List attachments = ((ChatState) stateFlow.getValue()).attachments;
                        if (!attachments.isEmpty()) {
                            JSONArray ids = new JSONArray();
                            for (Object item : attachments) {
                                ids.put(((AttachmentItem) item).id);
                            }
                            report.put("attachment_ids", ids);
                        }
                        client.pendingReport = report;
                        client.saveToCache();
                        ChatState current = (ChatState) stateFlow.getValue();
                        // The attachments now travel with the unsent message.
                        stateFlow.updateState(null, ChatState.copy(current, null, java.util.Collections.emptyList(), false,
                                null, text, true, false, 69));
                        client.flush();
                        break;
                    }
                    case 3: {
                        if (client.pendingReport != null) {
                            throw new CodedException("Сначала повторите отправку предыдущего сообщения.");
                        }
                        ConsentState diagnostics = WindowBoundsProvider.sink;
                        diagnostics.prepareReport("manual", null);
                        JSONObject body = new JSONObject(IoUtils.readText(diagnostics.file)).getJSONObject("body");
                        if (diagnostics.call(ApiEndpoints.DIAGNOSTICS_REPORTS_URI, HttpMethod.POST, body,
                                WindowBoundsProvider.NO_OP_MODIFIER) == null) {
                            throw new IllegalStateException("diagnostics/reports failed");
                        }
                        String reportId = body.getString("report_id");
                        String text = "Отправлен журнал ошибок. Номер отчёта: " + reportId;
                        client.pendingReport = new JSONObject()
                                .put("client_message_id", UUID.randomUUID().toString())
                                .put("message", text)
                                .put("diagnostic_report_id", reportId);
                        client.saveToCache();
                        stateFlow.updateState(null, ChatState.copy((ChatState) stateFlow.getValue(), null, null, false,
                                null, text, true, false, 71));
                        client.flush();
                        break;
                    }
                    default: {
                        AttachmentItem attachment = (AttachmentItem) this.argument;
                        SupportChatClient.request(client, ApiEndpoints.attachmentDeleteUri(attachment.id), new JSONObject(),
                                null, 12);
                        ChatState current = (ChatState) stateFlow.getValue();
                        ArrayList rest = new ArrayList(current.attachments);
                        rest.remove(attachment);
                        stateFlow.updateState(null, ChatState.copy(current, null, rest, false, null, null, false, false, 125));
                        break;
                    }
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            return Unit.INSTANCE;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
