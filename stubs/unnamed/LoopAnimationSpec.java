// Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec (scrambled name LoopAnimationSpec).
package unnamed;

/** How an infinite animation repeats; the stand-in does not animate, so no member is read. */
public interface LoopAnimationSpec {
}
