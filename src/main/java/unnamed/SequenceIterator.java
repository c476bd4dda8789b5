/*
 * Lazily walks either a filtered sequence or a flattened one; kind chooses the behaviour, and
 * state plus pending hold the look-ahead. For kind 0, state -1 means not yet searched, 1 means
 * pending holds the next match and 0 means exhausted. For kind 1, pending is the current inner
 * iterator, and state 1 means an element is ready, 0 means recheck and 2 means exhausted.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Iterator over a filtered sequence (kind 0) or a flattened sequence (kind 1).
 */
public final class SequenceIterator implements Iterator, KMappedMarker {

    public Object pending;
    public final int kind;
    public final ItemSequence source;
    public final Iterator iterator;
    public int state;

    public SequenceIterator(NestedSequence source) {
        // state stays at its default 0, so the first hasNext or next looks for a non-empty inner
        // iterator.
        kind = 1;
        this.source = source;
        iterator = ((Iterable) ((IterableWrapper) source.source).items).iterator();
    }

    public void findNextMatching() {
        FilteredSequence filtered = (FilteredSequence) source;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // An item is kept when the predicate result equals matchValue, so false selects
            // non-matching items; e.g. isEven with true over 1, 2 skips 1 and parks 2.
            boolean add = ((Boolean) filtered.predicate.apply(item)).booleanValue() == filtered.matchValue;
            if (add) {
                pending = item;
                state = 1;
                return;
            }
        }

        state = 0;
    }

    // moves to the next non-empty inner iterator; state 2 means the source is exhausted
    public boolean moveToNextIterator() {
        NestedSequence nested = (NestedSequence) source;
        Iterator current = (Iterator) pending;
        // The current inner iterator is drained before the outer iterator advances.
        if (current != null && current.hasNext()) {
            state = 1;
            return true;
        }
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Iterator inner = (Iterator) IteratorOf.INSTANCE.apply(((Mapper) nested.transformer).apply(item));
            // Empty inner iterators are skipped, so pending is only set to an iterator that has an
            // element.
            if (inner.hasNext()) {
                pending = inner;
                state = 1;
                return true;
            }
        }
        state = 2;
        pending = null;
        return false;
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
            case 0:
                if(state ==-1)
                    findNextMatching();
                return state ==1;
            default:
                return state != 1 ? state == 2 ? false : moveToNextIterator() : true;
        }
    }

    @Override
    public Object next() {

        Object result = null;
        switch (kind) {
            case 0:
                if (state == -1) {
                    findNextMatching();
                }

                if (state != 0) {
                    result =  this.pending;
                    this.pending = null;
                    // Clearing pending and resetting state to -1 makes the next call search
                    // afresh.
                    state = -1;

                } else {
                    Checks.noSuchElement();
                }

                return result;
            default:
                if (state != 2) {
                    if (state == 0 && !moveToNextIterator()) {
                        Checks.noSuchElement();
                    } else {
                        // Dropping back to 0 makes the following call recheck this inner iterator
                        // before the outer one advances.
                        state = 0;
                        Iterator current = (Iterator) this.pending;
                        result = current.next();
                    }
                } else {
                    Checks.noSuchElement();
                }
                return result;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A CompositeSequence of kind 1 is a flattening sequence over any sequence: walked as a
     * NestedSequence of the same source and transformer.
     */
    public SequenceIterator(CompositeSequence source) {
        kind = 1;
        this.source = new NestedSequence(source.source, source.transform);
        // The outer iterator comes straight from the composite's source, which is the same source
        // the wrapped NestedSequence holds.
        iterator = ((kotlin.sequences.Sequence) source.source).iterator();
    }

    public SequenceIterator(FilteredSequence source) {
        kind = 0;
        this.source = source;
        iterator = source.source.iterator();
        state = -1;
    }
}
