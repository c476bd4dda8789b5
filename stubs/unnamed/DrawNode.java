// Stand-in for androidx.compose.ui.draw.CacheDrawModifierNode / DrawModifierNode (scrambled name DrawNode).
package unnamed;

/**
 * A modifier node that draws; its cache is dropped by invalidateDrawCache and when the density or
 * layout direction changes.
 */
public interface DrawNode {
    void draw(nu0 scope);

    void invalidateDrawCache();

    void onDensityChange();

    void onLayoutDirectionChange();
}
