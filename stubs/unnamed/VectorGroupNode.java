// Stand-in for androidx.compose.ui.graphics.vector.VectorGroup (scrambled name VectorGroupNode).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A group of an image vector: its transform, clip path and children (groups and paths). */
public final class VectorGroupNode extends VectorElement {
    /**
     * Unlike VectorGroup, which compares name, transform, clip path and children in equals and
     * hashCode, this stub keeps identity equality.
     */
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    public VectorGroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData, List children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = new ArrayList(children);
    }
}
