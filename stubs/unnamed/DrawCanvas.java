// Stand-in for androidx.compose.ui.graphics.Canvas as CanvasDrawScope's draw params hold it (scrambled name DrawCanvas).
package unnamed;

/** A canvas; the same type as DrawContext under the name CompatBuilder's draw scope uses. */
public interface DrawCanvas extends DrawContext {
    /** restore() as the end of withTransform spells it (ResourceUtils.restart), before the size is put back. */
    default void clear() {
        restore();
    }
}
