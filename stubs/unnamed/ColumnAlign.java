// Stand-in for a one-dimensional androidx.compose.ui.Alignment (scrambled name ColumnAlign).
package unnamed;

/** A one-dimensional alignment; the stand-in one is {@link AlignmentVertical}. */
public interface ColumnAlign {
}
