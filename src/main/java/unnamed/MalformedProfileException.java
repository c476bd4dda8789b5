package unnamed;

/** The stored profile bytes do not have the codec's layout (truncated, wrong header, extra bytes). */
public final class MalformedProfileException extends Exception {
    public MalformedProfileException(String message) {
        super(message);
    }

    public MalformedProfileException(String message, Throwable cause) {
        super(message, cause);
    }
}
