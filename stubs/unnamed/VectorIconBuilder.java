// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (scrambled name VectorIconBuilder).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects paths into the root group and builds the {@link VectorNode}. */
public final class VectorIconBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final ArrayList<VectorElement> children = new ArrayList<>();
    private boolean built;

    /**
     * The constructor with defaults: mask bit 0x20 = tintColor unspecified, 0x40 = blend mode
     * SrcIn (5), 0x80 = autoMirror false.
     */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 0x20) != 0 ? ButtonStyle.UNSPECIFIED : tintColor;
        this.tintBlendMode = (mask & 0x40) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 0x80) != 0 ? false : autoMirror;
    }

    /** addPath(pathData, fill = brush) with the other parameters at their defaults. */
    public static VectorIconBuilder addPath(VectorIconBuilder builder, List pathData, SolidBrush fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Unlike ImageVector.Builder, which adds a path to the innermost open group, this stub has
        // no groups and puts every path straight into the root.
        builder.children.add(new VectorPathNode("", pathData, VectorDefaults.fillType, fill, 1f, null, 1f, 0f, 0, 0, 4f,
                0f, 1f, 0f));
        return builder;
    }

    public VectorNode build() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        built = true;
        VectorGroupNode root = new VectorGroupNode("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, new ArrayList(), children);
        return new VectorNode(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor,
                tintBlendMode, autoMirror, 1f);
    }
}
