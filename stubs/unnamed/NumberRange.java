// Stand-in for kotlin.ranges.IntRange (scrambled name NumberRange).
package unnamed;

/** An int range under another of its scrambled names. */
public class NumberRange extends IndexRange {
    public NumberRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
