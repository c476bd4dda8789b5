package unnamed;

/** The stored pending-operation list is not in the expected format. */
public final class InvalidFormatException extends RuntimeException {
    public InvalidFormatException(String message) {
        super(message);
    }
}
