// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (scrambled name PaintStyle).
package unnamed;

/** How a shape is painted: filled (Empty) or outlined (StrokeStyle). */
public abstract class PaintStyle {
}
