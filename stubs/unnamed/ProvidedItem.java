// Stand-in for androidx.compose.animation.core.FloatAnimationSpec (scrambled name ProvidedItem), the item type of Animations.get.
package unnamed;

/** One per-component animation spec handed out by an {@link ItemProvider}; callers use no members of it. */
public interface ProvidedItem {
}
