// Stand-in for androidx.compose.ui.BiasAlignment.Vertical (scrambled name AlignmentHorizontal;
// WindowBoundsProvider.HORIZONTAL_* are the cross-axis alignments of a row).
package unnamed;

import android.view.Gravity;

/** A one-dimensional alignment by bias (-1, 0, 1) across a row. */
public final class AlignmentHorizontal extends VerticalAlignment {
    public AlignmentHorizontal(float bias) {
        super(bias);
    }

    /** The stand-in row is a vertical LinearLayout: the bias places children across it. */
    public int gravity() {
        return horizontalGravity(bias);
    }

    static int horizontalGravity(float bias) {
        return bias < 0f ? Gravity.START : bias > 0f ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentHorizontal && ((AlignmentHorizontal) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
