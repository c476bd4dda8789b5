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

    /**
     * rememberUpdatedState(value) as MiscUtils.ProbeStatusContent (Popup) calls it: a remembered
     * state that each composition sets to the latest value.
     */
    public static CoroutineScopeHolder rememberUpdated(Object value, SlotComposer composer) {
        Object held = composer.rememberedValue();
        if (held == SlotComposer.EMPTY) {
            held = new StateHolder(value, null);
            composer.updateRememberedValue(held);
        }
        StateHolder holder = (StateHolder) held;
        holder.state.setValue(value);
        return holder;
    }
}
