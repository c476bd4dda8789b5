// Stand-in for androidx.compose.animation.core.AnimationState of a Float (scrambled name AnimationTarget).
package unnamed;

/** The animated value. The stand-in does not animate: a run sets the target at once. */
public class AnimationTarget implements AnimationHandle {
    public float value;

    public AnimationTarget(float value) {
        this.value = value;
    }
}
