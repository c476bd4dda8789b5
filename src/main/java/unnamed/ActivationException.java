package unnamed;

/** The stored activation value could not be read, written or removed. */
public final class ActivationException extends RuntimeException {
    public ActivationException(String message, Throwable cause) {
        super(message, cause);
    }
}
