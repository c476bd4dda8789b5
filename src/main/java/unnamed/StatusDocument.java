package unnamed;

/** A public status document as served by the status endpoints; fetchPublicStatus checks each field. */
public final class StatusDocument {
    public final String status;
    public final boolean available;
    public final String gate;
    public final String message;
    public final String source;
    public final String details;
    public final String updatedAt;
    public final Long retryDelay;
    public final StatusNotice notice;
    public final Long queuedCount;
    public final Long activeCount;
    public final Long completedCount;
    public final Long failedCount;
    public final Long retriedCount;
    public final Long droppedCount;

    public StatusDocument(String status, boolean available, String gate, String message, String source,
            String details, String updatedAt, Long retryDelay, StatusNotice notice, Long queuedCount,
            Long activeCount, Long completedCount, Long failedCount, Long retriedCount, Long droppedCount) {
        this.status = status;
        this.available = available;
        this.gate = gate;
        this.message = message;
        this.source = source;
        this.details = details;
        this.updatedAt = updatedAt;
        this.retryDelay = retryDelay;
        this.notice = notice;
        this.queuedCount = queuedCount;
        this.activeCount = activeCount;
        this.completedCount = completedCount;
        this.failedCount = failedCount;
        this.retriedCount = retriedCount;
        this.droppedCount = droppedCount;
    }

    /** The serializer companion, as the decoder reaches it. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public DocumentSerializer serializer() {
            return SERIALIZER;
        }
    }

    private static final DocumentSerializer SERIALIZER = new DocumentSerializer() {
        @Override
        public String descriptor() {
            return "StatusDocument";
        }

        /**
         * Not in the source: the JSON keys of a status document (the class's fields carry
         * scrambled names, and the serial names are not in the code). Until they are known, every
         * document is refused as a decoding failure, which fetchPublicStatus reports as
         * INVALID_JSON.
         */
        @Override
        public Object deserialize(org.json.JSONObject object) {
            throw new JsonDecodingException("Status document keys are not known");
        }
    };
}
