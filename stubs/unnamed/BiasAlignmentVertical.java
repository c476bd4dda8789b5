// Stand-in for androidx.compose.ui.Alignment (scrambled name BiasAlignmentVertical).
package unnamed;

/** A two-dimensional alignment; the stand-in one is {@link Alignment}. */
public interface BiasAlignmentVertical {
}
