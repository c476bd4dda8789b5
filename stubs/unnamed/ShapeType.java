// Stand-in for androidx.compose.ui.graphics.Shape (scrambled name ShapeType).
package unnamed;

/** Shape under the name JsonValidator's graphics-layer modifiers take it by; RoundedShape extends it. */
public interface ShapeType {
}
