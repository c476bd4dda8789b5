// Stand-in for kotlin.ranges.IntRange (scrambled name RangeHolder).
package unnamed;

/** An int range under another of its scrambled names. */
public class RangeHolder extends SteppedIntSpan {
    /** The companion object (holds EMPTY in kotlin); callers only read it. */
    public static final Object Companion = new Object();

    public RangeHolder(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
