// Stand-in for kotlin.ranges.IntRange (scrambled name IndexRange).
package unnamed;

/** An int range under another of its scrambled names. */
public class IndexRange extends jp0 {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
