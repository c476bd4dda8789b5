package unnamed;

/**
 * Two observable float states that an animation callback writes: first the animated value, second
 * its velocity (as FloatPairUpdater stores them). Each is a snapshot state (FloatState), so a
 * composition that read it composes again when it is written.
 */
public final class FloatStates {
    public final FloatState first;
    public final FloatState second;

    public FloatStates(float first, float second) {
        this.first = new FloatState(first);
        this.second = new FloatState(second);
    }
}
