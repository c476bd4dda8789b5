// Stand-in for androidx.compose.material3.Shapes as GradientSurfaces (MaterialTheme) takes it (scrambled name ShapeSet).
package unnamed;

/** The theme's shape scale; ShapeValue is the value. */
public interface ShapeSet {
}
