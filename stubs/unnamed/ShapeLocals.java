// Stand-in for androidx.compose.material3.ShapesKt.LocalShapes under the name GradientSurfaces uses (scrambled name ShapeLocals).
package unnamed;

/** LocalShapes: the same local as ShapeLocal.a. */
public final class ShapeLocals {
    public static final ResultFactory2 localShapes = ShapeLocal.a;

    private ShapeLocals() {
    }
}
