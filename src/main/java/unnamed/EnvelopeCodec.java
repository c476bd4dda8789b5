package unnamed;

import java.util.Base64;

/**
 * The "v1.<iv>.<ciphertext>" envelope of the encrypted stores, under the names some stores use;
 * EncryptedTokenCodec does the work.
 */
public final class EnvelopeCodec {
    public static final Base64.Encoder ENCODER = EncryptedTokenCodec.URL_ENCODER;

    private EnvelopeCodec() {
    }

    public static ByteKeyPair decode(String envelope) {
        return EncryptedTokenCodec.parseToken(envelope);
    }

    public static String encode(byte[] iv, byte[] ciphertext) {
        return EncryptedTokenCodec.encodeToken(iv, ciphertext);
    }

    public static String encodeEnvelope(byte[] iv, byte[] ciphertext) {
        return EncryptedTokenCodec.encodeToken(iv, ciphertext);
    }
}
