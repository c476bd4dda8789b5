package unnamed;

/** The stored refresh journal could not be read, written or removed. */
public final class SessionJournalException extends RuntimeException {
    public SessionJournalException(String message, Throwable cause) {
        super(message, cause);
    }
}
