// Stand-in for kotlin.ranges.IntProgression (scrambled name IndexProgression).
package unnamed;

/** An int progression under another of its scrambled names. */
public class IndexProgression extends NumberProgression {
    public IndexProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
