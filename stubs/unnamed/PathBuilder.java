// Stand-in for androidx.compose.ui.graphics.vector.PathComponent (scrambled name PathBuilder).
package unnamed;

import android.graphics.Path;
import java.util.List;

/** The render tree's path: its commands, fill and stroke settings, trim, and the platform path. */
public final class PathBuilder {
    /** The platform path the commands are turned into. */
    public static final class RenderPath {
        public final Path internalPath = new Path();
    }

    public List pathData;
    public boolean pathDirty = true;
    public final RenderPath renderPath = new RenderPath();
    public Object fill;
    public float fillAlpha = 1f;
    public Object stroke;
    public float strokeAlpha = 1f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4f;
    public boolean strokeDirty = true;
    public float trimPathStart;
    public float trimPathEnd = 1f;
    public float trimPathOffset;
    public boolean trimPathDirty;
    public int invalidations;

    public void invalidate() {
        invalidations++;
    }
}
