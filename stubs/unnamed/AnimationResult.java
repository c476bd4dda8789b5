// Stand-in for androidx.compose.animation.core.AnimationResult (scrambled name AnimationResult).
package unnamed;

/** The state the animation ended in and whether it reached its target (always, here). */
public final class AnimationResult {
    public final AnimationTarget endState;
    public final boolean finished;

    public AnimationResult(AnimationTarget endState, boolean finished) {
        this.endState = endState;
        this.finished = finished;
    }
}
