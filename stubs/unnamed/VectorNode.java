// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (scrambled name VectorNode).
package unnamed;

/** An image vector: name, default size (dp), viewport, root group, tint (16 = none) and auto-mirroring. */
public final class VectorNode implements VectorIcon {
    /**
     * Unlike ImageVector, which compares its fields in equals and hashCode, this stub keeps
     * identity equality, so two builds of one icon compare unequal.
     */
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroupNode root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final float alpha;

    public VectorNode(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            VectorGroupNode root, long tintColor, int tintBlendMode, boolean autoMirror, float alpha) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.alpha = alpha;
    }
}
