// Stand-in for the base of androidx.compose.ui.graphics.drawscope.Fill (scrambled name EmptyBase; Empty is its object).
package unnamed;

/** Fill style: the whole shape is painted. */
public abstract class EmptyBase extends PaintStyle {
}
