// Stand-in for androidx.compose.runtime.SnapshotStateKt and kotlin.collections.MapsKt statics (scrambled name b31; an R8 merge target).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Static helpers: M is mutableStateOf, U rememberUpdatedState; K, B and c0 are kotlin's
 * mapCapacity, getValue(map, key) and toMap(pairs).
 */
public final class b31 {
    private b31() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static SnapshotValue M(Object value) {
        return StateFactory.stateOf(value);
    }

    /** rememberUpdatedState(value): a remembered state that holds the latest value. */
    public static SnapshotValue U(Object value, SlotComposer composer) {
        Object state = composer.L();
        if (state == SlotComposer.EMPTY) {
            state = StateFactory.stateOf(value);
            composer.g0(state);
        }
        SnapshotValue s = (SnapshotValue) state;
        s.setValue(value);
        return s;
    }

    /** The capacity a hash map needs to hold expectedSize entries without rehashing. */
    public static int K(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** The value for key; a missing key throws NoSuchElementException. */
    public static Object B(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A map of the pairs (kotlin Pair, ql1) in order; a later pair wins a repeated key. */
    @SuppressWarnings("unchecked")
    public static Map c0(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object o : pairs) {
            ql1 pair = (ql1) o;
            map.put(pair.f, pair.g);
        }
        return map;
    }
}
