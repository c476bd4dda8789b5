// Stand-in for R8-merged kotlin/kotlinx static helpers (scrambled name CommonHelpers):
// kotlinx.serialization.json JsonElementBuildersKt.put(String) and a data-class hashCode step.
package unnamed;

import java.util.Map;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** JsonObjectBuilder.put(key, value) for a string: map[key] = JsonPrimitive(value). */
    public static void putString(String value, Map map, String key) {
        map.put(key, JsonUtils.ofString(value));
    }

    /** One step of a data class's hashCode chain: (hash(value) + hash) * multiplier. */
    public static int addIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
