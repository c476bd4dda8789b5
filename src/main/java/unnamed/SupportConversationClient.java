package unnamed;

import java.net.URI;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Support without sign-in: one conversation (ConversationCodec) sent with no access token. create
 * POSTs support/conversations, send POSTs support/conversations/{id}/messages; each POST carries a
 * fresh idempotency key (LockHandle) and a fresh UUID client request id; refresh GETs
 * support/conversations/{id}. Requests run one at a time on a single thread, as SupportChatClient's
 * do; {@link #state} holds the open conversation (the last answer), the last error as ErrorMapping
 * gives it, and the loading flag.
 */
public final class SupportConversationClient {
    /** The process-wide client, made by the support screen on first use. */
    public static SupportConversationClient current;

    public final ServiceLocator services;
    public final ExecutorService requestExecutor;
    public final AtomicBoolean started;
    public volatile State state;

    public SupportConversationClient(ServiceLocator services) {
        this.services = services;
        this.requestExecutor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(1));
        this.started = new AtomicBoolean();
        this.state = new State(null, null, false);
    }

    /** The process-wide client of these services (a new one when the application's services are new). */
    public static synchronized SupportConversationClient of(ServiceLocator services) {
        if (current == null || current.services != services) {
            current = new SupportConversationClient(services);
        }
        return current;
    }

    /** What the screen shows: the conversation (null until one is open), the last error and loading. */
    public static final class State {
        public final ConversationResponse conversation;
        public final AuthResult error;
        public final boolean loading;

        public State(ConversationResponse conversation, AuthResult error, boolean loading) {
            this.conversation = conversation;
            this.error = error;
            this.loading = loading;
        }
    }

    /** The support screen's own text for an error: a rate limit, or the generic one. */
    public static String errorText(AuthResult error) {
        return error instanceof RetryAfter ? "Слишком много отправок. Подождите минуту и повторите."
                : "Поддержка временно недоступна. Попробуйте ещё раз.";
    }

    /** Opens a conversation of this mode. */
    public final void create(final ConversationMode mode) {
        execute(() -> post(ApiEndpoints.SUPPORT_CONVERSATIONS_URI,
                ConversationCodec.encodeCreateRequest(mode, UUID.randomUUID().toString())));
    }

    /** Sends a message (with a site for SITE_NOT_OPENING) in the open conversation. */
    public final void send(final String text, final SiteInfo site) {
        final ConversationResponse conversation = this.state.conversation;
        if (conversation == null) {
            return;
        }
        execute(() -> post(new URI(ApiEndpoints.buildResourceUri("/api/mobile/v1/support/conversations/",
                        conversation.conversationId, ApiEndpoints.UUID_PATTERN).toString() + "/messages"),
                ConversationCodec.encodeMessageRequest(conversation.mode, text, site, UUID.randomUUID().toString())));
    }

    /**
     * Asks for the open conversation's status (GET support/conversations/{id}, no body): the screen
     * polls it. It queues behind a running request without the loading flag, so a poll neither shows
     * as loading nor takes a send's turn; its answer is kept unless a request has started since, and
     * a failure changes nothing.
     */
    public final void refresh() {
        final ConversationResponse conversation = this.state.conversation;
        if (conversation == null) {
            return;
        }
        this.requestExecutor.execute(() -> {
            try {
                AuthResult result = post(ApiEndpoints.buildResourceUri("/api/mobile/v1/support/conversations/",
                        conversation.conversationId, ApiEndpoints.UUID_PATTERN), null);
                State now = this.state;
                if (result instanceof SuccessResult && !this.started.get()) {
                    this.state = new State((ConversationResponse) ((SuccessResult) result).value, now.error, now.loading);
                }
            } catch (Exception e) {
                // The next poll asks again.
            }
        });
    }

    /** A request of the worker: its answer is a SuccessResult with the conversation, or an error. */
    interface Request {
        AuthResult run() throws Exception;
    }

    /**
     * Runs at most one request at a time; the loading flag is set before the job is queued and
     * cleared when it ends. A request whose body could not be built ends as invalid_request.
     */
    public final void execute(final Request request) {
        if (!this.started.compareAndSet(false, true)) {
            return;
        }
        this.state = new State(this.state.conversation, null, true);
        this.requestExecutor.execute(() -> {
            AuthResult result;
            try {
                result = request.run();
            } catch (CodecException e) {
                result = new ErrorOutcome("invalid_request");
            } catch (Exception e) {
                result = new ErrorOutcome("contract_mismatch");
            }
            ConversationResponse conversation = this.state.conversation;
            if (result instanceof SuccessResult) {
                this.state = new State((ConversationResponse) ((SuccessResult) result).value, null, false);
            } else {
                this.state = new State(conversation, result, false);
            }
            this.started.set(false);
        });
    }

    /**
     * POSTs the body with no access token (with no body: a GET, without an idempotency key). 200 or
     * 201 gives the conversation (ConversationCodec.parseConversation); any other answer or a
     * transport failure is mapped by ErrorMapping. The body is wiped once sent.
     */
    public final AuthResult post(URI uri, byte[] body) {
        HttpOutcome outcome;
        try {
            outcome = this.services.getConfigRepository().execute(new HttpRequest(uri,
                    body == null ? HttpMethod.GET : HttpMethod.POST, body, null,
                    body == null ? null : new LockHandle().createIdentity().idempotencyKey, false, null, null,
                    new ScheduledTaskState().signal));
        } finally {
            if (body != null) {
                Arrays.fill(body, (byte) 0);
            }
        }
        if (outcome instanceof ErrorResponse) {
            return ErrorMapping.fromFailure(((ErrorResponse) outcome).error);
        }
        ClosableResponse response = (ClosableResponse) outcome;
        try {
            int status = response.status;
            if (status != 200 && status != 201) {
                return ErrorMapping.fromResponse(response);
            }
            byte[] payload = response.body();
            try {
                return new SuccessResult(ConversationCodec.parseConversation(payload));
            } catch (CodecException e) {
                return new ErrorOutcome("contract_mismatch");
            } finally {
                Arrays.fill(payload, (byte) 0);
            }
        } finally {
            response.close();
        }
    }
}
