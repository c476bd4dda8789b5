package unnamed;

/**
 * What a mutation endpoint answered: CompletedValue once the change is applied, or the pending
 * marker (Unit.INSTANCE) while the server is still processing it. The route-learning
 * receipts (NetworkRequester) use the same name with their server time and acceptance; the
 * mutation payloads leave those 0 and false.
 */
public abstract class ResultPayload {
    /** "Still processing" when the decoder's marker is not itself a ResultPayload. */
    public static final ResultPayload PENDING = new ResultPayload() {
    };

    public final long timestamp;
    public final boolean success;

    protected ResultPayload() {
        this(0L, false);
    }

    protected ResultPayload(long timestamp, boolean success) {
        this.timestamp = timestamp;
        this.success = success;
    }

    /** The decoded value as a payload: a ResultPayload as it is, any other marker as PENDING. */
    public static ResultPayload of(Object decoded) {
        return decoded instanceof ResultPayload ? (ResultPayload) decoded : PENDING;
    }
}
