// Stand-in for kotlin.collections.IntIterator / kotlin.ranges.IntProgressionIterator (scrambled name IntRangeIterator).
package unnamed;

import java.util.Iterator;

/**
 * An iterator over ints: nextInt() gives the next one, and the field hasMore tells whether there
 * is one. RangeIterator, the iterator of every range, is the concrete kind.
 */
public abstract class IntRangeIterator implements Iterator<Integer> {
    public boolean hasMore;

    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
