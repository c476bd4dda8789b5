// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (scrambled name VectorIcon; the class is VectorNode).
package unnamed;

/** An image vector as ScreenActionFunction and RouteDecider type it; every instance is a {@link VectorNode}. */
public interface VectorIcon {
}
