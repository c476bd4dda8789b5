// Stand-in for androidx.compose.animation.core.AnimationVector3D (scrambled name FloatVector3).
package unnamed;

/** An animation vector of 3 float(s). */
public final class FloatVector3 extends VectorValue {
    public FloatVector3(float v1, float v2, float v3) {
        super(v1, v2, v3);
    }
}
