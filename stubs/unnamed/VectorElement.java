// Stand-in for androidx.compose.ui.graphics.vector.VectorNode (the element base of an ImageVector) (scrambled name VectorElement).
package unnamed;

/** A group or a path of an image vector. */
public abstract class VectorElement {
}
