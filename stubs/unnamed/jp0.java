// Stand-in for kotlin.ranges.IntRange (scrambled name jp0).
package unnamed;

/** An int range under another of its scrambled names. */
public class jp0 extends IntRange {
    public jp0(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
