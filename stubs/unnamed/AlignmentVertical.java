// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal (scrambled name AlignmentVertical;
// WindowBoundsProvider.VERTICAL_* are the cross-axis alignments of a column).
package unnamed;

import android.view.Gravity;

/** A one-dimensional alignment by bias (-1, 0, 1) across a column. */
public final class AlignmentVertical extends VerticalAlignment {
    public AlignmentVertical(float bias) {
        super(bias);
    }

    /** Children of the stand-in's vertical LinearLayout are placed across it by this bias. */
    public int gravity() {
        return AlignmentHorizontal.horizontalGravity(bias);
    }

    static int verticalGravity(float bias) {
        return bias < 0f ? Gravity.TOP : bias > 0f ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentVertical && ((AlignmentVertical) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
