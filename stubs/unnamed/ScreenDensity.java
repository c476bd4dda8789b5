// Stand-in for androidx.compose.ui.unit.Density as CanvasDrawScope's draw params hold it (scrambled name ScreenDensity).
package unnamed;

/** A density; the same type as k10 under the name CompatBuilder's draw scope uses. */
public interface ScreenDensity extends k10 {
}
