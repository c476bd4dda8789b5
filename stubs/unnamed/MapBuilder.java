// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (scrambled name MapBuilder).
package unnamed;

import java.util.HashMap;

/**
 * The composition locals in force at a point of the composition: an unchangeable map from local
 * to value. putValue gives a new map. It goes by several names (to1, CompositionLocalValue,
 * LocalMap, LocalValues, LocalsMap), which it implements. As a PersistentMap its root holds the
 * same entries (PersistentHashMap, the builder, edits a copy).
 */
public final class MapBuilder extends PersistentMap implements to1, CompositionLocalValue, LocalMap, LocalValues, LocalsMap, CompositionLocal2 {
    public static final MapBuilder EMPTY = new MapBuilder(new HashMap<>());

    private final HashMap<Factory, Object> values;

    private MapBuilder(HashMap<Factory, Object> values) {
        super(Node.of(values), values.size());
        this.values = values;
    }

    /** The map of a persistent root (PersistentHashMap.getSnapshot): its entries are locals to holders. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MapBuilder(Node root, int size) {
        super(root, size);
        this.values = new HashMap<>((java.util.Map) root.entries());
    }

    public final boolean containsKey(Factory local) {
        return values.containsKey(local.identity);
    }

    public final Object get(Factory local) {
        return values.get(local.identity);
    }

    /** This map with local set to value. */
    public final MapBuilder putValue(Factory local, Object value) {
        HashMap<Factory, Object> copy = new HashMap<>(values);
        copy.put(local.identity, value);
        return new MapBuilder(copy);
    }

    /** This map with every entry of other added (other's values win). */
    public final MapBuilder putAll(MapBuilder other) {
        HashMap<Factory, Object> copy = new HashMap<>(values);
        copy.putAll(other.values);
        return new MapBuilder(copy);
    }

    /**
     * CompositionLocalProvider's map of the given provided values: each local to its value holder,
     * reusing the holder of previous when the value is the same; a local the parent scope already
     * has and may not be overridden is left out.
     */
    public static MapBuilder resolve(ValueHolder2[] values, MapBuilder parentScope, MapBuilder previous) {
        HashMap<Factory, Object> map = new HashMap<>();
        for (ValueHolder2 v : values) {
            Factory local = v.compositionLocal;
            if (v.canOverride || !parentScope.containsKey(local)) {
                Object old = previous.values.get(local.identity);
                map.put(local.identity, local.updatedStateOf(v, old instanceof SlotValue ? (SlotValue) old : null));
            }
        }
        return new MapBuilder(map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapBuilder && ((MapBuilder) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
