// Stand-in for the iterator-of lambda that kotlin.sequences.flatten passes (scrambled name IteratorOf).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Maps an Iterable or a Sequence to its iterator. */
public final class IteratorOf implements ActivityLog {
    public static final IteratorOf INSTANCE = new IteratorOf();

    private IteratorOf() {
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof Iterable) {
            return ((Iterable) value).iterator();
        }
        return ((kotlin.sequences.Sequence) value).iterator();
    }
}
