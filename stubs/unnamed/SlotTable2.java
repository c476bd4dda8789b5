// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (scrambled name SlotTable2).
package unnamed;

/** A node's semantics properties: key to value, in one map read as values, config or table. */
public final class SlotTable2 {
    public final ObserverMap values = new ObserverMap();
    public final ObserverMap config = values;
    public final ObserverMap table = values;
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    public void set(Object key, Object value) {
        values.set(key, value);
    }

    public Object getOrNull(Object key) {
        return values.getOrNull(key);
    }

    public boolean contains(Object key) {
        return values.containsKey(key);
    }
}
