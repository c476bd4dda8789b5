package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Iterator of CompositeSequence's remaining kind (kotlin's sequence.map(transform)): each item of
 * the source sequence passed through transform.
 */
public final class GeneratingIterator implements Iterator {
    private final CompositeSequence sequence;
    private final Iterator iterator;

    public GeneratingIterator(CompositeSequence sequence) {
        this.sequence = sequence;
        this.iterator = ((kotlin.sequences.Sequence) sequence.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return ((kotlin.jvm.functions.Function1) sequence.transform).invoke(iterator.next());
    }
}
