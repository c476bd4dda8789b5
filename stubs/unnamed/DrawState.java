// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams (not served here).
// Scrambled name DrawState.
package unnamed;

/** What a draw scope draws with: density, layout direction, canvas and size (packed floats). */
public final class DrawState {
    public Density density;
    public Source layoutDirection;
    public DrawContext canvas;
    /** Width float bits high, height float bits low. */
    public long size;
}
