// Stand-in for androidx.compose.ui.text.SpanStyleKt defaults (scrambled name SpanStyleDefaults).
package unnamed;

/** The values an unset span attribute resolves to: black text, 14.sp, no letter spacing, transparent background. */
public final class SpanStyleDefaults {
    /** Black (0xFF000000 as a packed Compose color). */
    public static final TextForeground color = () -> 0xFF00000000000000L;
    /** 14.sp: unit type Sp (1L << 32) with the bits of 14f. */
    public static final long fontSize = 4294967296L | (Float.floatToRawIntBits(14f) & 0xffffffffL);
    /** 0.sp. */
    public static final long letterSpacing = 4294967296L | (Float.floatToRawIntBits(0f) & 0xffffffffL);
    /** Color.Transparent. */
    public static final long background = 0L;

    private SpanStyleDefaults() {
    }
}
