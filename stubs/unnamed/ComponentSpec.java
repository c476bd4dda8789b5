// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (scrambled name ComponentSpec; ProvidedItem in ItemProvider).
package unnamed;

/** The animation spec of one vector component (what Animations.get returns); callers use no member of it. */
public interface ComponentSpec extends ProvidedItem {
}
