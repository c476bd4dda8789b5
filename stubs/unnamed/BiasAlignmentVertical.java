// Stand-in for androidx.compose.ui.Alignment (scrambled name BiasAlignmentVertical).
package unnamed;

/**
 * A two-dimensional alignment; the stand-in one is {@link Alignment}. Alignment.align(size, space,
 * layoutDirection) is the project's ElapsedTimeSource.elapsedMillis (Image takes it by that name).
 */
public interface BiasAlignmentVertical extends ElapsedTimeSource {
}
