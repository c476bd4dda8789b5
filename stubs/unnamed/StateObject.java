// Stand-in for kotlinx.collections.immutable's MapEntry (scrambled name StateObject).
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A map entry of a key and a value, equal to any Map.Entry with equal key and value. kind is the
 * merged class's selector (0 for a map entry). setValue is not supported here; the mutable entry
 * (SnapshotMutableValue) overrides it.
 */
public class StateObject implements Map.Entry<Object, Object> {
    public final int kind;
    public final Object key;
    private final Object initialValue;

    public StateObject(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.initialValue = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return initialValue;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry<?, ?>) other).getKey(), getKey())
                && Objects.equals(((Map.Entry<?, ?>) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
