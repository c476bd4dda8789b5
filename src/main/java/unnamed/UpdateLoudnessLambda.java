package unnamed;

/**
 * A predicate over the diagnostic store's sealed event records, chosen by kind. Kind 1 (prune):
 * true for an event to drop, one stamped more than 24 hours before now or more than 5 minutes
 * after it (the window append accepts), or one whose key record the store no longer holds (it
 * could not be opened, and a report needs its key).
 */
public final class UpdateLoudnessLambda implements ActivityLog {
    public final int kind;
    public final long nowMs;
    public final EncryptedEventStore store;

    public UpdateLoudnessLambda(int kind, long nowMs, EncryptedEventStore store) {
        this.kind = kind;
        this.nowMs = nowMs;
        this.store = store;
    }

    @Override
    public Object invoke(Object element) {
        JsonObject record = (JsonObject) element;
        JsonElement at = (JsonElement) record.get("at_ms");
        JsonElement ref = (JsonElement) record.get("key_ref");
        if (at == null || ref == null) {
            return Boolean.TRUE;
        }
        long atMs = JsonUtils.asLong(JsonUtils.asPrimitive(at));
        if (atMs < this.nowMs - 86400000L || atMs > this.nowMs + 300000L) {
            return Boolean.TRUE;
        }
        return Boolean.valueOf(!this.store.recordsByRef.containsKey(JsonUtils.asPrimitive(ref).getContent()));
    }
}
