// Stand-in for a one-dimensional androidx.compose.ui.Alignment (scrambled name VerticalAlign).
package unnamed;

/** A one-dimensional alignment; the stand-in ones are AlignmentHorizontal and AlignmentVertical. */
public interface VerticalAlign {
}
