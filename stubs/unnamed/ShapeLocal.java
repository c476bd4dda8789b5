// Stand-in for androidx.compose.material3.ShapesKt.LocalShapes (scrambled name ShapeLocal).
package unnamed;

/** LocalShapes; its default is the material3 shape scale. */
public final class ShapeLocal {
    public static final ResultFactory2 a = new ResultFactory2(1, (ClickAction) ShapeValue::new);

    private ShapeLocal() {
    }
}
