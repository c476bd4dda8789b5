// Stand-in for kotlin.time.Duration.equals-impl0 (an inline value class held as a long) (scrambled name PackedLongs).
package unnamed;

/** Equality of values held as packed longs. */
public final class PackedLongs {
    private PackedLongs() {
    }

    /** Two packed values are equal when their raw longs are. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
