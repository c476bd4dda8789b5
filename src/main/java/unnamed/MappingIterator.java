package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of CompositeSequence kind 2 (kotlin's generateSequence(seedFunction, nextFunction)):
 * source is the function giving the first item, transform the one giving each next item from the
 * one before; the sequence ends at the first null.
 */
public final class MappingIterator implements Iterator {
    private final CompositeSequence sequence;
    /** -2: the first item is not computed yet; -1: the next item is not computed; 0: ended; 1: ready. */
    private int state = -2;
    private Object nextItem;

    public MappingIterator(CompositeSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        if (state == -2) {
            nextItem = ((kotlin.jvm.functions.Function0) sequence.source).invoke();
        } else {
            nextItem = ((kotlin.jvm.functions.Function1) sequence.transform).invoke(nextItem);
        }
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        state = -1;
        return result;
    }
}
