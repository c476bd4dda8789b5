package unnamed;

/** The stored profile has the codec's layout but holds values no signed profile can have. */
public final class InvalidProfileException extends Exception {
    public InvalidProfileException(String message) {
        super(message);
    }
}
