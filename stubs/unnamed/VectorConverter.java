// Stand-in for androidx.compose.animation.core.TwoWayConverterImpl (scrambled name VectorConverter).
package unnamed;

/** A value-to-vector converter built from its two functions. */
public final class VectorConverter implements ValueConverter {
    /** The value to its AnimationVector. */
    public final ug0 toVector;
    /** The AnimationVector back to the value. */
    public final ug0 fromVector;

    public VectorConverter(ug0 toVector, ug0 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
