package unnamed;

/** The stored mobile session could not be read, written or removed. */
public final class SessionException extends RuntimeException {
    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
