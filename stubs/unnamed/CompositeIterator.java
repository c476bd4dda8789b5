// Stand-in for the iterator of kotlin.sequences.FilteringSequence as filterNotNull builds it.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

/** Walks a sequence and yields its non-null values only. */
public final class CompositeIterator implements Iterator<Object> {
    private final Iterator<?> source;
    private Object nextValue;
    private boolean ready;

    public CompositeIterator(kotlin.sequences.Sequence<?> sequence) {
        this.source = sequence.iterator();
    }

    private void advance() {
        while (!ready && source.hasNext()) {
            Object value = source.next();
            if (value != null) {
                nextValue = value;
                ready = true;
            }
        }
    }

    @Override
    public boolean hasNext() {
        advance();
        return ready;
    }

    @Override
    public Object next() {
        advance();
        if (!ready) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object value = nextValue;
        nextValue = null;
        return value;
    }
}
