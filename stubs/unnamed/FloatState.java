// Stand-in for androidx.compose.runtime.MutableFloatState (scrambled name FloatState).
package unnamed;

/** mutableFloatStateOf(value): an observable float state (a snapshot state underneath). */
public final class FloatState {
    private final SnapshotValue state;

    public FloatState(float value) {
        this.state = new SnapshotValue(value, null);
    }

    public float getValue() {
        return (Float) state.getValue();
    }

    public void setValue(float value) {
        state.setValue(value);
    }

    /** setValue, as FloatPairUpdater spells it. */
    public void set(float value) {
        setValue(value);
    }
}
