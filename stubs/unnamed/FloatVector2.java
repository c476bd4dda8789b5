// Stand-in for androidx.compose.animation.core.AnimationVector2D (scrambled name FloatVector2).
package unnamed;

/** An animation vector of 2 float(s). */
public final class FloatVector2 extends VectorValue {
    public FloatVector2(float v1, float v2) {
        super(v1, v2);
    }
}
