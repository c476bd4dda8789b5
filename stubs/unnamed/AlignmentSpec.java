// Stand-in for androidx.compose.ui.Alignment.Horizontal (scrambled name AlignmentSpec).
package unnamed;

/** A one-dimensional alignment; the stand-in ones are AlignmentHorizontal and AlignmentVertical. */
public interface AlignmentSpec {
}
