// Stand-in for the layout-direction part of androidx.compose.ui.draw.BuildDrawCacheParams (scrambled name LayoutDirectionSource).
package unnamed;

/** Gives the layout direction that drawing is done with. */
public interface LayoutDirectionSource {
    Source getLayoutDirection();
}
