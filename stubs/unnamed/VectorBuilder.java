// Stand-in for androidx.compose.ui.graphics.vector.GroupComponent (scrambled name VectorBuilder).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The render tree's group: transform and clip (the dirty flags say what changed) and its child
 * components (VectorBuilder or PathBuilder). invalidate() counts changes for whoever draws it.
 */
public final class VectorBuilder {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public boolean matrixDirty = true;
    public List clipPathData;
    public boolean clipPathDirty = true;
    public final ArrayList children = new ArrayList();
    public int invalidations;

    public void invalidate() {
        invalidations++;
    }

    public void insertAt(int index, Object component) {
        if (index < children.size()) {
            children.set(index, component);
        } else {
            children.add(component);
        }
        invalidate();
    }
}
