package unnamed;

/** The stored pending operations could not be read, written or removed. */
public final class PendingOperationException extends RuntimeException {
    public PendingOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
