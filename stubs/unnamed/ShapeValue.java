// Stand-in for androidx.compose.material3.Shapes (scrambled name ShapeValue).
package unnamed;

/** The theme's shape scale: a extra small, b small, c medium, d large, e extra large (material3 defaults). */
public final class ShapeValue implements ShapeSet {
    public final sz1 a;
    public final sz1 b;
    public final sz1 c;
    public final sz1 d;
    public final sz1 e;

    /** Shapes() with the material3 default corner radii (4, 8, 12, 16 and 28 dp). */
    public ShapeValue() {
        this(new sz1(4.0f), new sz1(8.0f), new sz1(12.0f), new sz1(16.0f), new sz1(28.0f));
    }

    public ShapeValue(sz1 a, sz1 b, sz1 c, sz1 d, sz1 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
