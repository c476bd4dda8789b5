// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer (R8 name pj0): clip path and draw.
package unnamed;

public abstract class pj0 {
    /** The clip path, or null. */
    public z9 l;
    /** Whether the outline clips, and whether the outline is a path. */
    public boolean n;
    public boolean w;

    /** Draws the layer's content into the scope. */
    public abstract void c(a70 scope);
}
