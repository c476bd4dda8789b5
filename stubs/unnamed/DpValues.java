// Stand-in for androidx.compose.ui.unit.Dp's equals/toString on the unboxed float (scrambled name DpValues).
package unnamed;

public final class DpValues {
    private DpValues() {
    }

    /** Dp.equals: the same float bits (so NaN equals NaN). */
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean areEqual(float a, float b) {
        return equal(a, b);
    }

    /** Dp.toString: "Dp.Unspecified" for NaN, else the value followed by ".dp". */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
