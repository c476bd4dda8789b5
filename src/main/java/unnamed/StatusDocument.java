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
}
