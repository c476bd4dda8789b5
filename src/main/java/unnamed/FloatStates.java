package unnamed;

/**
 * Two observable float states that an animation callback writes: first the animated value, second
 * its velocity (as FloatPairUpdater stores them). Each is a snapshot state, so a composition that
 * read it composes again when it is written.
 */
public final class FloatStates {
    public final Cell first;
    public final Cell second;

    public FloatStates(float first, float second) {
        this.first = new Cell(first);
        this.second = new Cell(second);
    }

    /** A mutable float state (MutableFloatState). */
    public static final class Cell {
        private final SnapshotValue state;

        public Cell(float initial) {
            this.state = new SnapshotValue(initial, null);
        }

        public float get() {
            return (Float) state.getValue();
        }

        public void set(float value) {
            state.setValue(value);
        }
    }
}
