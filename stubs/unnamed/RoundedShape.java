// Stand-in for androidx.compose.ui.graphics.Shape (scrambled name RoundedShape).
package unnamed;

/** A shape; the stand-in ones are CornerShape values. */
public interface RoundedShape extends ShapeType {
}
