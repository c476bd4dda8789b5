package unnamed;

/** The stored authenticated-operation journal is not in the expected format. */
public final class JournalFormatException extends RuntimeException {
    public JournalFormatException(String message) {
        super(message);
    }
}
