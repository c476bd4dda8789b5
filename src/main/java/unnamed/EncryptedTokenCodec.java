/*
 * Parses and builds tokens of the form v1.<iv>.<ciphertext>, where both parts are unpadded
 * base64url. parseToken checks the shape, alphabet and decoded lengths, throws
 * EnvelopeCorruptException on any failure, and zeroes the decoded arrays after use. encodeToken
 * applies the same length rules before joining the three parts with dots.
 */
package unnamed;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public abstract class EncryptedTokenCodec {
    public static final Base64.Encoder URL_ENCODER = Base64.getUrlEncoder().withoutPadding();
    /** The same encoder as URL_ENCODER. */
    public static final Base64.Encoder ENCODER = URL_ENCODER;
    public static final Base64.Decoder URL_DECODER = Base64.getUrlDecoder();
    public static final Pattern2 TOKEN_PATTERN = new Pattern2("^[A-Za-z0-9_-]+$");

    public static ByteKeyPair parseToken(String token) {
        // Accepts 1 to 4096 characters; an empty or longer token is rejected before any splitting.
        if (1 > token.length() || token.length() >= 4097) {
            throw new EnvelopeCorruptException();
        }
        List split = StringUtils.split(token, new char[]{'.'});
        // Exactly three parts are required, so an extra dot or a missing part fails. Any character
        // other than letters, digits, underscore and hyphen in the last two parts also fails.
        if (split.size() != 3 || !ComposeInternals.safeEquals(split.get(0), "v1") || !TOKEN_PATTERN.matches((CharSequence) split.get(1)) || !TOKEN_PATTERN.matches((CharSequence) split.get(2))) {
            throw new EnvelopeCorruptException();
        }
        Base64.Decoder decoder;
        byte[] iv;
        try {
            decoder = URL_DECODER;
            iv = decoder.decode((String) split.get(1));
            iv.getClass();
        } catch (IllegalArgumentException e) {
            throw new EnvelopeCorruptException();
        }
        byte[] ciphertext;
        try {
            ciphertext = decoder.decode((String) split.get(2));
            ciphertext.getClass();
        } catch (IllegalArgumentException e) {
            throw new EnvelopeCorruptException();
        }
        // The IV must decode to exactly 12 bytes and the ciphertext to 16 through 2048 bytes. Both
        // arrays are wiped before throwing.
        if (iv.length != 12 || 16 > ciphertext.length || ciphertext.length >= 2049) {
            Arrays.fill(iv, 0, iv.length, (byte) 0);
            Arrays.fill(ciphertext, 0, ciphertext.length, (byte) 0);
            throw new EnvelopeCorruptException();
        }
        ByteKeyPair pair = new ByteKeyPair(iv, ciphertext, 1);
        Arrays.fill(iv, 0, iv.length, (byte) 0);
        Arrays.fill(ciphertext, 0, ciphertext.length, (byte) 0);
        return pair;
    }

    public static String encodeToken(byte[] iv, byte[] ciphertext) {
        if (iv.length != 12) {
            Preconditions.fail("Invalid IV length");
            return null;
        } else if (16 > ciphertext.length || ciphertext.length >= 2049) {
            Preconditions.fail("Invalid ciphertext length");
            return null;
        } else {
            String[] parts = new String[3];
            parts[0] = "v1";
            Base64.Encoder encoder = URL_ENCODER;
            // A 12-byte IV always yields 16 characters, since no padding is added.
            parts[1] = encoder.encodeToString(iv);
            parts[2] = encoder.encodeToString(ciphertext);
            return CollectionUtils.joinToString(Closer.listOf(parts), ".", null, null, null, 62);
        }
    }
}
