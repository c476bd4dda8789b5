// Stand-in for androidx.compose.ui.unit.IntOffset arithmetic (scrambled name IntOffsetMath).
package unnamed;

/** IntOffset packs x into the high 32 bits and y into the low 32. */
public final class IntOffsetMath {
    private IntOffsetMath() {
    }

    public static long plus(long a, long b) {
        return FloatEquality.plus(a, b);
    }
}
