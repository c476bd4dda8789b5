// Stand-in for androidx.compose.animation.core.AnimationState (scrambled name AnimationState; AnimationTarget is the Float one under another name).
package unnamed;

/** An animation's current value; the stand-in does not animate, so a run sets the target at once. */
public class AnimationState extends AnimationTarget {
    public AnimationState(float value) {
        super(value);
    }
}
