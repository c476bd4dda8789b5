// Stand-in for androidx.compose.ui.layout.Measurable (scrambled name Measurable2).
package unnamed;

/**
 * A child to measure. The row measure policy reads the intrinsics under other names:
 * maxSize = maxIntrinsicWidth, minSize = minIntrinsicHeight, minSizeHeight =
 * maxIntrinsicHeight, maxSizeHeight = minIntrinsicWidth.
 */
public interface Measurable2 {
    MeasuredItem measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** The data the parent's modifiers left on this child (a weight for rows and columns). */
    Object getParentData();

    default int maxSize(int height) {
        return maxIntrinsicWidth(height);
    }

    default int minSize(int width) {
        return minIntrinsicHeight(width);
    }

    default int minSizeHeight(int width) {
        return maxIntrinsicHeight(width);
    }

    default int maxSizeHeight(int height) {
        return minIntrinsicWidth(height);
    }

    /** An intrinsic block given the other side's size: the minimum intrinsic width. */
    default int measureFor(int height) {
        return minIntrinsicWidth(height);
    }
}
