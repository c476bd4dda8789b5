/*
 * Converts a fling velocity through the state's adjust and offset helpers, dispatches it on the
 * decay scope and converts the result back the same way.
 */
package unnamed;

public final class FlingAnimation implements FlingTarget {
    public final ScrollLogic state;
    public final NestedScrollScope decay;

    public FlingAnimation(ScrollLogic state, NestedScrollScope decay) {
        this.state = state;
        this.decay = decay;
    }

    @Override
    public final float fling(float initialVelocity) {
        // A zero velocity always passes; any other velocity throws when flinging is disallowed.
        if (Math.abs(initialVelocity) != 0.0F && !((Boolean) this.state.flingAllowed.invoke()).booleanValue()) {
            throw new AnimationCancelledException(0, "The fling animation was cancelled");
        }
        return this.state.adjustResult(this.state.offsetToFloat(this.decay.dispatchScroll(2, this.state.toOffset(this.state.adjustDelta(initialVelocity)))));
    }
}
