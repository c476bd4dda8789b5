package unnamed;

import java.util.Arrays;
import java.util.Base64;

/**
 * Decodes a key bundled as unpadded URL-safe base64 (DefaultValueProvider kind 11): the decoded
 * bytes must number at least minBytes and at most maxBytes, or the requirement fails.
 */
public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static byte[] decode(int minBytes, int maxBytes, String encoded) {
        byte[] decoded = Base64.getUrlDecoder().decode(encoded);
        if (decoded.length < minBytes || decoded.length > maxBytes) {
            Arrays.fill(decoded, (byte) 0);
            Requirements.fail("Failed requirement.");
        }
        return decoded;
    }
}
