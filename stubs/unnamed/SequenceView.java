// Stand-in for the iterator a kotlin Sequence hands out (scrambled name SequenceView), as ObjectWrapper's DNS lookup reads it.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Iterates over the elements of a sequence (or any object with iterator()). */
public final class SequenceView implements Iterator {
    private final Iterator source;

    public SequenceView(Object sequence) {
        this.source = SequenceHelper.iteratorOf(sequence);
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
