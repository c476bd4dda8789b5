// Stand-in for androidx.compose.animation.core.AnimationVector4D (scrambled name FloatVector4).
package unnamed;

/** An animation vector of 4 float(s). */
public final class FloatVector4 extends VectorValue {
    public FloatVector4(float v1, float v2, float v3, float v4) {
        super(v1, v2, v3, v4);
    }
}
