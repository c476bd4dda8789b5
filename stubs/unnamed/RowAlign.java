// Stand-in for a one-dimensional androidx.compose.ui.Alignment (scrambled name RowAlign).
package unnamed;

/** A one-dimensional alignment; the stand-in one is {@link AlignmentHorizontal}. */
public interface RowAlign {
}
