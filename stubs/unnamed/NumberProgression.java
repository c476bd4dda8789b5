// Stand-in for kotlin.ranges.IntProgression (scrambled name NumberProgression).
package unnamed;

/** An int progression under another of its scrambled names. */
public class NumberProgression extends Progression {
    public NumberProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
