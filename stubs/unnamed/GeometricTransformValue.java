// Stand-in for androidx.compose.ui.text.style.TextGeometricTransform (scrambled name GeometricTransformValue).
package unnamed;

public final class GeometricTransformValue {
    /** No scaling, no skew. */
    public static final GeometricTransformValue NONE = new GeometricTransformValue(1f, 0f);

    public final float scaleX;
    public final float skewX;

    public GeometricTransformValue(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
