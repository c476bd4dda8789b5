package unnamed;

/**
 * The codec's contract violation under another name; catching {@link CodecException} catches it.
 */
public final class AuthCodecException extends CodecException {
    public AuthCodecException() {
    }
}
