package unnamed;

/** The owner whose pending values a PendingQueue collects. */
public interface PendingQueueOwner {
}
