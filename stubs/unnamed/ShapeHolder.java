// Stand-in for androidx.compose.foundation.BorderStroke's fields as SharedHandlers reads them (scrambled name ShapeHolder).
package unnamed;

/** A border: its width in dp (elevation) and brush (shape). SolidBrush, the BorderStroke stand-in, extends it. */
public abstract class ShapeHolder {
    public float elevation;
    public StrokeBrush shape;
}
