// Stand-in for the suspend animation call ObjectWrapper implements (scrambled name SuspendAnimator).
package unnamed;

/**
 * animateFloat runs an animation of the target to a value (the result or COROUTINE_SUSPENDED). The
 * other members are androidx.compose.animation.core.VectorizedAnimationSpec's, which ObjectWrapper
 * type 20 overrides with it (getDurationNanos, getValueFromNanos, getVelocityFromNanos,
 * getEndVelocity): which of ObjectWrapper's scrambled interfaces declares them is not in the code.
 */
public interface SuspendAnimator {
    Object animateFloat(AnimationTarget animationTarget, Float initial, Float specValue, ActivityLog log, ResumeHandle continuation);

    long blend(VectorValue initial, VectorValue target, VectorValue velocity);

    VectorValue interpolateAt(long playTime, VectorValue initial, VectorValue target, VectorValue velocity);

    VectorValue transformAt(long playTime, VectorValue initial, VectorValue target, VectorValue velocity);

    VectorValue combine(VectorValue initial, VectorValue target, VectorValue velocity);
}
