// Stand-in for kotlin.collections.CollectionsKt.asSequence's Sequence over an Iterable (scrambled name IterableWrapper).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A sequence whose elements are those of items (an Iterable). */
public final class IterableWrapper implements ItemSequence {
    public final Object items;

    public IterableWrapper(Object items) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return ((Iterable) items).iterator();
    }
}
