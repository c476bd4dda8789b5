// Stand-in for kotlin.ranges.IntRange (scrambled name SteppedIntSpan).
package unnamed;

/** An int range under another of its scrambled names. */
public class SteppedIntSpan extends NumberRange {
    public SteppedIntSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
