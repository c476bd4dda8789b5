// Stand-in for androidx.compose.ui.text.style.TextGeometricTransform (scrambled name TransformValue).
package unnamed;

/** A horizontal scale and skew of the glyphs. */
public final class TransformValue {
    /** TextGeometricTransform.None: scale 1, no skew. */
    public static final TransformValue NONE = new TransformValue(1.0f, 0.0f);

    public final float scaleX;
    public final float skewX;

    public TransformValue(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
