// Stand-in for androidx.compose.ui.layout.Placeable (scrambled name ComponentBase).
package unnamed;

/**
 * A measured child: its measured size coerced into the constraints it was measured with gives
 * width and height; a size outside them is centred, the shift being contentOffset
 * (apparentToRealOffset, also named offsetAdjustment). formatSupport/supportLevel are the main
 * and cross sizes a row reads (width and height). Offsets pack x high, y low.
 */
public abstract class ComponentBase {
    public int width;
    public int height;
    public int formatSupport;
    public int supportLevel;
    public long measuredSize;
    public long measurementConstraints = ConstraintsFactory.create(0, Constraints.INFINITY, 0, Constraints.INFINITY);
    public long contentOffset;
    public long offsetAdjustment;
    /** Where the last placement put it. */
    public long position;

    private void recalculate() {
        int w = (int) (measuredSize >> 32);
        int h = (int) measuredSize;
        long c = measurementConstraints;
        width = Math.min(Math.max(w, Constraints.minWidth(c)), Constraints.maxWidth(c));
        height = Math.min(Math.max(h, Constraints.minHeight(c)), Constraints.maxHeight(c));
        formatSupport = width;
        supportLevel = height;
        contentOffset = (((long) ((width - w) / 2)) << 32) | (((height - h) / 2) & 0xFFFFFFFFL);
        offsetAdjustment = contentOffset;
    }

    /** Sets the measured size (width high, height low). */
    public void setMeasuredSize(long size) {
        if (measuredSize != size) {
            measuredSize = size;
            recalculate();
        }
    }

    public void setMeasurementConstraints(long constraints) {
        if (measurementConstraints != constraints) {
            measurementConstraints = constraints;
            recalculate();
        }
    }

    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int) measuredSize;
    }

    /** Places the child at position (already shifted by contentOffset) with zIndex and layer block. */
    public abstract void placeAt(long position, float zIndex, ActivityLog layerBlock);

    /** Placement through a scope: the same as placeAt. */
    public void setOffset(long position, float zIndex, ActivityLog layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
