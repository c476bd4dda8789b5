// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt.put and kotlin.text String.encodeToByteArray (scrambled name EncodeHelpers).
package unnamed;

import java.nio.charset.Charset;
import java.util.Map;

/** Helpers used while writing a JSON request body. */
public final class EncodeHelpers {
    private EncodeHelpers() {
    }

    /** map[key] = JsonPrimitive(value); returns the element the key held before. */
    @SuppressWarnings("unchecked")
    public static Object putString(String value, Map map, String key) {
        return map.put(key, JsonElements.stringPrimitive(value));
    }

    /** The text's bytes in the given charset (the first argument is the same charset). */
    public static byte[] toBytes(Charset checked, String text, Charset charset) {
        return text.getBytes(charset);
    }
}
