/*
 * Replaces a NaN coordinate in a packed two-float offset with 0 and repacks the result.
 */
package unnamed;

public abstract class PackedOffsetUtils {
    public static final ThreeArgLambda START = new ThreeArgLambda(3, null, 0);
    public static final ThreeArgLambda END = new ThreeArgLambda(3, null, 1);

    public static final long sanitizeOffset(long packed) {
        float x;
        float y;
        if (Float.isNaN(PackedOffset.x(packed))) {
            x = 0.0f;
        } else {
            x = PackedOffset.x(packed);
        }
        // Each axis is checked separately, so a NaN x with y = 5 repacks as (0, 5).
        if (Float.isNaN(PackedOffset.y(packed))) {
            y = 0.0f;
        } else {
            y = PackedOffset.y(packed);
        }
        return ProtocolUtils.packFloatPair(x, y);
    }
}
