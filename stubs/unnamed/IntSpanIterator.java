// Stand-in for kotlin.ranges.IntProgressionIterator (scrambled name IntSpanIterator).
package unnamed;

/** An int iterator whose "another element" flag is spelled hasNext. */
public abstract class IntSpanIterator extends IntRangeIterator {
    public boolean hasNext;
}
