// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (scrambled name CounterState).
package unnamed;

/** An int state: reads are seen by the composition, and a write that changes it recomposes. */
public final class CounterState {
    private final SnapshotValue state;

    public CounterState(int value) {
        this.state = new SnapshotValue(value, null);
    }

    public int get() {
        return (Integer) state.getValue();
    }

    public int current() {
        return get();
    }

    public void set(int value) {
        state.setValue(value);
    }
}
