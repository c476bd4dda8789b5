// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt.put (scrambled name JsonMaps).
package unnamed;

import java.util.Map;

/** Puts a string element into a map being built into a JSON object. */
public final class JsonMaps {
    private JsonMaps() {
    }

    /** map[key] = JsonPrimitive(value); returns the element the key held before. */
    @SuppressWarnings("unchecked")
    public static Object putString(String value, Map map, String key) {
        return map.put(key, JsonElements.stringPrimitive(value));
    }
}
