// Stand-in for androidx.compose.ui.graphics.Canvas as CanvasDrawScope's draw params hold it (scrambled name DrawCanvas).
package unnamed;

/** A canvas; the same type as DrawContext under the name CompatBuilder's draw scope uses. */
public interface DrawCanvas extends DrawContext {
}
