// Stand-in for androidx.compose.ui.text's SpanStyle/ParagraphStyle lerp helpers (scrambled name StyleLerp).
package unnamed;

/** lerpDiscrete and the TextUnit lerp used when blending two text styles. */
public final class StyleLerp {
    /** TextForegroundStyle.Unspecified. */
    public static final TextForeground UNSPECIFIED = EmptyForeground.INSTANCE;

    private static final long UNIT_MASK = 0xFF00000000L;

    private StyleLerp() {
    }

    /** The start value below half way, the stop value from half way on. */
    public static Object lerpDiscrete(Object start, Object stop, float fraction) {
        return fraction < 0.5f ? start : stop;
    }

    /**
     * TextUnit lerp (type in bits 32-39, float value in the low 32 bits); when either side is
     * unspecified (type 0) the pick is discrete, as lerpTextUnitInheritable does.
     */
    public static long lerpTextUnit(long start, long stop, float fraction) {
        if ((start & UNIT_MASK) == 0 || (stop & UNIT_MASK) == 0) {
            return fraction < 0.5f ? start : stop;
        }
        if ((start & UNIT_MASK) != (stop & UNIT_MASK)) {
            throw new IllegalArgumentException("Cannot perform operation for TextUnits of different types");
        }
        float a = Float.intBitsToFloat((int) start);
        float b = Float.intBitsToFloat((int) stop);
        float v = a + (b - a) * fraction;
        return (start & UNIT_MASK) | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL);
    }
}
