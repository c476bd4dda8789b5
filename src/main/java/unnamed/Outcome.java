/*
 * An immutable value that holds request metadata, a conversation ID, a success flag, a subject and
 * two request identifiers. The constructor rejects any of the three identifiers that Identifiers
 * does not accept. Equality compares all six fields, and toString lists them in declaration order.
 */
package unnamed;

public final class Outcome implements MetadataOwner {
    public final RequestMeta metadata;
    public final String conversationId;
    public final boolean worked;
    public final OutcomeSubject outcomeSubject;
    public final String clientRequestId;
    public final String idempotencyKey;

    public Outcome(RequestMeta metadata, String conversationId, boolean worked, OutcomeSubject outcomeSubject,
            String clientRequestId, String idempotencyKey) {
        this.metadata = metadata;
        this.conversationId = conversationId;
        this.worked = worked;
        this.outcomeSubject = outcomeSubject;
        this.clientRequestId = clientRequestId;
        this.idempotencyKey = idempotencyKey;
        // The fields are assigned first and the checks follow in a fixed order: conversation ID,
        // client request ID, then idempotency key. The first check that fails ends construction
        // through se.t.
        if (!Identifiers.isValid(conversationId)) {
            se.t("Failed requirement.");
            throw null;
        }
        if (!Identifiers.isValid(clientRequestId)) {
            se.t("Failed requirement.");
            throw null;
        }
        if (!Identifiers.Companion.isValid(idempotencyKey)) {
            se.t("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final RequestMeta metadata() {
        return metadata;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Outcome) {
                Outcome other = (Outcome) o;
                if (metadata.equals(other.metadata) && conversationId.equals(other.conversationId)
                        && worked == other.worked && outcomeSubject.equals(other.outcomeSubject)
                        && clientRequestId.equals(other.clientRequestId)
                        && idempotencyKey.equals(other.idempotencyKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31 through the vr1
        // helpers. outcomeSubject contributes its value field rather than its hashCode, and
        // idempotencyKey's hash is added last.
        int combined = vr1.a(vr1.a(vr1.b(vr1.a(metadata.hashCode() * 31, 31, conversationId), 31, worked), 31,
                outcomeSubject.value), 31, clientRequestId);
        return idempotencyKey.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Outcome(metadata=" + metadata + ", conversationId=" + conversationId + ", worked=" + worked
                + ", outcomeSubject=" + outcomeSubject + ", clientRequestId=" + clientRequestId
                + ", idempotencyKey=" + idempotencyKey + ")";
    }
}
