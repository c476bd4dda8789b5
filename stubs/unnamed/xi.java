// Stand-in for androidx.compose.ui.Alignment.Vertical (scrambled name xi).
package unnamed;

/** A one-dimensional alignment; the stand-in ones are AlignmentHorizontal and AlignmentVertical. */
public interface xi {
}
