// Stand-in for kotlin.ranges.IntProgression (scrambled name IntSpan).
package unnamed;

/** An int progression under another of its scrambled names. */
public class IntSpan extends IndexProgression {
    public IntSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
