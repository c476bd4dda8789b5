// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (scrambled name SnapshotValue).
package unnamed;

/**
 * A mutable state: holds one value. Reading it while a composition runs records the read; writing
 * a value the policy finds different tells the compositions, which compose again if they read it.
 * Writes take effect at once (no snapshot isolation).
 */
public class SnapshotValue implements MutableValue, bd1 {
    private final Object policy;
    private volatile Object value;

    public SnapshotValue(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        RenderComposer.stateRead(this);
        return value;
    }

    @Override
    public Object provide() {
        return getValue();
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        if (same(old, newValue)) {
            return;
        }
        value = newValue;
        RenderComposer.stateWritten(this);
    }

    private boolean same(Object a, Object b) {
        if (policy instanceof EqualityPolicy) {
            return ((EqualityPolicy) policy).areEqual(a, b);
        }
        if (policy instanceof NeverEqualPolicy) {
            return ((NeverEqualPolicy) policy).neverEqual(a, b);
        }
        return java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
