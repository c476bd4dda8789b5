package unnamed;

/** Holds the value/velocity float states that FloatPairUpdater writes an animation's frames into. */
public final class FloatPairOwner {
    public final FloatStates state;

    public FloatPairOwner(FloatStates state) {
        this.state = state;
    }
}
