// Stand-in for kotlin.sequences.FilteringSequence (scrambled name FilteredSequence).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The elements of source for which predicate gives matchValue; SequenceIterator walks it. */
public final class FilteredSequence implements ItemSequence {
    public final Sequence source;
    public final boolean matchValue;
    public final ActivityLog predicate;

    public FilteredSequence(Sequence source, boolean matchValue, ActivityLog predicate) {
        this.source = source;
        this.matchValue = matchValue;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
