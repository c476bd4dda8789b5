// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState (scrambled name FloatAnimations).
package unnamed;

/** No animation: the state holds the target (a FloatHolder). */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static State animateFloat(float target, FloatSpec spec, Composer composer) {
        FloatHolder value = new FloatHolder(target);
        return () -> value;
    }

    /**
     * AnimationState.animateTo as ObjectWrapper's animateFloat calls it: no animation, the state
     * takes the target at once, the frame block sees it once, and the run ends finished.
     */
    public static Object animate(AnimationTarget state, float target, Object spec, EasingCurve value,
            ActivityLog block, ResumeHandle continuation) {
        state.value = target;
        if (block != null) {
            block.apply(state);
        }
        return new AnimationResult(state, true);
    }
}
