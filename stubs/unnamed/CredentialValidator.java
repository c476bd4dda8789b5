// Stand-in for kotlin.text.StringsKt.startsWith on a char array and kotlinx.serialization.json.JvmStreamsKt.decodeFromStream (scrambled name CredentialValidator).
package unnamed;

import java.io.InputStream;

/** Two folded library helpers used by the auth message codec. */
public final class CredentialValidator {
    private CredentialValidator() {
    }

    /** True when the characters begin with the prefix. */
    public static boolean hasPrefix(String prefix, char[] value) {
        if (value.length < prefix.length()) {
            return false;
        }
        for (int i = 0; i < prefix.length(); i++) {
            if (value[i] != prefix.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** format.decodeFromStream(deserializer, stream): reads the stream as UTF-8 JSON. */
    public static Object decodeFromStream(cs0 format, zs0 deserializer, InputStream stream) {
        return format.decodeFromStream(deserializer, stream);
    }
}
