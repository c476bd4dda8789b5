// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (scrambled name IntStateHolder).
package unnamed;

/** mutableIntStateOf(value): a mutable state of an int; see SnapshotValue. */
public class IntStateHolder extends SnapshotValue {
    public IntStateHolder(int value) {
        super(value, null);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
