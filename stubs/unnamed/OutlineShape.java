// Stand-in for androidx.compose.ui.graphics.Shape (scrambled name OutlineShape).
package unnamed;

/** Shape under the name ShadowGraphicsLayerElement holds it by. */
public interface OutlineShape extends ShapeType {
}
