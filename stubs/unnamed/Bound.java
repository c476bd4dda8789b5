// Stand-in for androidx.compose.animation.core.Transition.DeferredAnimation as LayoutNodeElement names it (no member is read).
package unnamed;

public interface Bound {
}
