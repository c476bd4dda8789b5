// Stand-in for androidx.compose.ui.graphics.Color.equals-impl0 (a value class over a Long) (scrambled name PackedLong).
package unnamed;

/** Equality of two colors held as packed longs. */
public final class PackedLong {
    private PackedLong() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
