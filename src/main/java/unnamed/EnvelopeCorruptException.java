package unnamed;

/** An encrypted-store envelope is not a well-formed "v1.<iv>.<ciphertext>" string. */
public final class EnvelopeCorruptException extends RuntimeException {
    public EnvelopeCorruptException() {
        super("Envelope is corrupt");
    }
}
