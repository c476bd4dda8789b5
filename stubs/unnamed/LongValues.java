// Stand-in for the equals-impl0 of a Kotlin value class over a Long (scrambled name LongValues).
package unnamed;

public final class LongValues {
    private LongValues() {
    }

    /** Two unboxed values are equal when their longs are. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
