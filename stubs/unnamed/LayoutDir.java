// Stand-in for androidx.compose.ui.unit.LayoutDirection as CanvasDrawScope's draw params hold it (scrambled name LayoutDir).
package unnamed;

/** A layout direction; the same type as LayoutDirection under the name CompatBuilder's draw scope uses. */
public interface LayoutDir extends LayoutDirection {
}
