// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (scrambled name tz1).
package unnamed;

/** RoundedCornerShape(size). */
public final class tz1 {
    private tz1() {
    }

    public static sz1 a(float radius) {
        return new sz1(radius);
    }
}
