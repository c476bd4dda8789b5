// Stand-in for kotlin.ranges.RangesKt.until (scrambled name RangeUtils).
package unnamed;

/** from until to: the ints from from to to - 1 (empty when to <= from). */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static RangeHolder rangeOf(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new RangeHolder(1, 0, 1);
        }
        return new RangeHolder(from, to - 1, 1);
    }
}
