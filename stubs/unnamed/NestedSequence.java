// Stand-in for kotlin.sequences.FlatteningSequence (scrambled name NestedSequence).
package unnamed;

import java.util.Iterator;

/** The elements of each sequence that transformer makes of an element of source, in order; SequenceIterator walks it. */
public final class NestedSequence implements ItemSequence {
    public final Object source;
    public final Object transformer;

    public NestedSequence(Object source, Object transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
