// Stand-in for kotlin.ranges.IntRange (scrambled name IntRange).
package unnamed;

/** The ints from first to last inclusive; R8 also exposes first and last as f and g. */
public class IntRange extends IntSpan {
    /** The empty range 1..0. */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public final int f;
    public final int g;

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.f = this.first;
        this.g = this.last;
    }

    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
