// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (scrambled name FloatSpec).
package unnamed;

/** An animation spec; the stand-in does not animate, so values jump to their targets. */
public interface FloatSpec {
    FloatSpec NONE = new FloatSpec() {
    };
}
