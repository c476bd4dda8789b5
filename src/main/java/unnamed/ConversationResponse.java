/*
 * Holds one parsed support conversation as an immutable record. The constructor stores each of its
 * twenty arguments unchanged, without checks or copying, so the messages list is the same object
 * the parser built. Required parts use primitives or plain references, while optional numbers and
 * flags use boxed types so that null can mean absent.
 */
package unnamed;

import java.util.List;

/**
 * A support conversation as the server returned it (ConversationCodec.parseConversation). The
 * optional parts (messages, reply, resolution, flags, mutation status, outcome answer) are null
 * when the response did not carry them.
 */
public final class ConversationResponse {
    public final String conversationId;
    public final ConversationMode mode;
    public final ConversationStatus status;
    public final long createdAtMs;
    public final long updatedAtMs;
    public final OutcomeSubject outcomeSubject;
    /**
     * Boxed so that null, meaning not carried, stays distinct from zero; unboxing it without a
     * null check throws NullPointerException.
     */
    public final Long outcomeAvailableUntilMs;
    public final Long nextPollMs;
    public final List<ConversationMessage> messages;
    public final String replyText;
    public final String resolution;
    /**
     * These Boolean flags are three-valued: null when the response omitted them, otherwise true or
     * false, so test them with Boolean.TRUE.equals rather than by unboxing.
     */
    public final Boolean duplicate;
    public final Boolean reused;
    public final Boolean reopened;
    public final MutationStatus mutationStatus;
    public final Boolean operatorRequested;
    public final Boolean operatorNotified;
    public final Boolean worked;
    public final Boolean accepted;
    public final RouteStatus routeState;

    /**
     * Parameters follow the field order, and several neighbouring Booleans share one type, so
     * swapping two of them still compiles and silently mislabels the flags.
     */
    public ConversationResponse(String conversationId, ConversationMode mode, ConversationStatus status,
            long createdAtMs, long updatedAtMs, OutcomeSubject outcomeSubject, Long outcomeAvailableUntilMs,
            Long nextPollMs, List<ConversationMessage> messages, String replyText, String resolution,
            Boolean duplicate, Boolean reused, Boolean reopened, MutationStatus mutationStatus,
            Boolean operatorRequested, Boolean operatorNotified, Boolean worked, Boolean accepted,
            RouteStatus routeState) {
        this.conversationId = conversationId;
        this.mode = mode;
        this.status = status;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
        this.outcomeSubject = outcomeSubject;
        this.outcomeAvailableUntilMs = outcomeAvailableUntilMs;
        this.nextPollMs = nextPollMs;
        this.messages = messages;
        this.replyText = replyText;
        this.resolution = resolution;
        this.duplicate = duplicate;
        this.reused = reused;
        this.reopened = reopened;
        this.mutationStatus = mutationStatus;
        this.operatorRequested = operatorRequested;
        this.operatorNotified = operatorNotified;
        this.worked = worked;
        this.accepted = accepted;
        this.routeState = routeState;
    }
}
