// Stand-in for androidx.compose.animation.core.AnimationVector1D (scrambled name FloatVector1).
package unnamed;

/** An animation vector of 1 float(s). */
public final class FloatVector1 extends VectorValue {
    public FloatVector1(float v1) {
        super(v1);
    }
}
