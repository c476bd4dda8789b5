// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under another scrambled name (FactoryBase; FloatSpec is the fuller one).
package unnamed;

/** The finite animation spec that DurationBasedAnimationSpec (ResultFactory) narrows; no member is read. */
public interface FactoryBase extends FloatSpec {
}
