// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (scrambled name AnimationSpecValue).
package unnamed;

/** An animation's timing; the stand-in does not animate, so no member is read. */
public interface AnimationSpecValue {
}
