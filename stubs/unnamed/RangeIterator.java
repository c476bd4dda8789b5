// Stand-in for kotlin.ranges.IntProgressionIterator (scrambled name RangeIterator).
package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks first, first + step, ... up to last. Both flag spellings (hasMore, hasNext) are kept up
 * to date, so it can be read as any of its names.
 */
public final class RangeIterator extends IntSpanIterator {
    private final int step;
    private final int finalElement;
    private int next;

    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean more = step > 0 ? first <= last : first >= last;
        this.hasMore = more;
        this.hasNext = more;
        this.next = more ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.finalElement) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
