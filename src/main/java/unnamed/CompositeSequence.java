/*
 * A Kotlin Sequence that pairs a source object with a transform and picks its iterator from the
 * kind field fixed at construction. The CharSequence constructor sets kind 0, the SequenceSource
 * constructor sets kind 1, and the third constructor takes kind from its caller.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class CompositeSequence implements Sequence {
    public final int kind;
    public final Object source;
    public final Transformer transform;

    public CompositeSequence(CharSequence source, Applicable transform) {
        kind = 0;
        source.getClass();
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh iterator over this sequence, so iteration state lives in the
        // iterator. Any kind other than 0, 1 or 2 falls to the generating iterator.
        switch (kind) {
            case 0:
                return new MatchIterator(this);
            case 1:
                return new SequenceIterator(this);
            case 2:
                return new MappingIterator(this);
            default:
                return new GeneratingIterator(this);
        }
    }

    public CompositeSequence(SequenceSource source, PaddingValues transform) {
        kind = 1;
        IteratorFunction iteratorFunction = IteratorFunction.ITERATOR;
        this.source = source;
        this.transform = transform;
    }

    public CompositeSequence(Object source, ActionType transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }
}
