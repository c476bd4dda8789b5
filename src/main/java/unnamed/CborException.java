package unnamed;

/** A CBOR value cannot be built or read (too deep, not canonical, malformed input). */
public class CborException extends Exception {
    public CborException(String message) {
        super(message);
    }

    public CborException(Throwable cause) {
        super(cause);
    }
}
