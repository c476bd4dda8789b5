// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (scrambled name IntStateHolder).
package unnamed;

/** mutableIntStateOf(value): a mutable state of an int; see SnapshotValue. */
public class IntStateHolder extends SnapshotValue implements AtomicInt {
    public IntStateHolder(int value) {
        super(value, null);
    }

    /** The value, boxed (State<Int>.value). */
    @Override
    public Integer getValue() {
        return (Integer) super.getValue();
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
