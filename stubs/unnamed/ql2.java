// Stand-in for androidx.compose.ui.unit.TextUnit companion (scrambled name ql2).
package unnamed;

/** A TextUnit packs its unit type in the high word and the float value bits in the low word. */
public final class ql2 {
    /** The unit types by index: Unspecified, Sp, Em. */
    public static final rl2[] b = {new rl2(0L), new rl2(4294967296L), new rl2(8589934592L)};

    private ql2() {
    }

    /** The raw unit type bits of a packed TextUnit. */
    public static long b(long packed) {
        return packed & 0xff00000000L;
    }

    /** The value of a packed TextUnit. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
