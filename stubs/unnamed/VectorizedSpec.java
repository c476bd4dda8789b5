// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec as ObjectWrapper type 20
// builds it from its springs (ObjectWrapper spells it ProfileStore, which is the app's Kotlin store).
package unnamed;

/**
 * The vector animation over the per-dimension springs. Like the other Compose stand-ins it does not
 * animate: the animation takes no time, every value is the target and the velocity is zero.
 */
public final class VectorizedSpec {
    /** The springs (ObjectWrapper type 19, or a ScalarSpring). */
    public final Object anims;

    public VectorizedSpec(Object anims) {
        this.anims = anims;
    }

    /** getDurationNanos. */
    public long blend(VectorValue initial, VectorValue target, VectorValue velocity) {
        return 0L;
    }

    /** getValueFromNanos. */
    public VectorValue interpolateAt(long playTime, VectorValue initial, VectorValue target, VectorValue velocity) {
        return copy(target);
    }

    /** getVelocityFromNanos. */
    public VectorValue transformAt(long playTime, VectorValue initial, VectorValue target, VectorValue velocity) {
        return new VectorValue(new float[target.size()]);
    }

    /** getEndVelocity. */
    public VectorValue combine(VectorValue initial, VectorValue target, VectorValue velocity) {
        return new VectorValue(new float[target.size()]);
    }

    private static VectorValue copy(VectorValue v) {
        float[] values = new float[v.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = v.get(i);
        }
        return new VectorValue(values);
    }
}
