package unnamed;

/** The stored authenticated-operation journal could not be read, written or removed. */
public final class JournalException extends RuntimeException {
    public JournalException(String message, Throwable cause) {
        super(message, cause);
    }
}
