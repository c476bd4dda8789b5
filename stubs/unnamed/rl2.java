// Stand-in for androidx.compose.ui.unit.TextUnitType (scrambled name rl2).
package unnamed;

/** The unit type bits of a packed TextUnit: 0 unspecified, 1L<<32 sp, 2L<<32 em. */
public final class rl2 {
    public final long type;

    public rl2(long type) {
        this.type = type;
    }

    /** TextUnitType.equals on the raw bits. */
    public static boolean a(long type, long other) {
        return type == other;
    }
}
