// Stand-in for kotlin.collections.MapsKt.getValue / linkedMapOf (scrambled name JsonFieldLookup).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Map helpers used when checking diagnostic records. */
public final class JsonFieldLookup {
    private JsonFieldLookup() {
    }

    /** map[key], or NoSuchElementException when the key is absent. */
    public static Object getField(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A LinkedHashMap of the pairs, in order; a later pair replaces an earlier one's value. */
    @SuppressWarnings("unchecked")
    public static Map linkedMapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
