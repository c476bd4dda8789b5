// Stand-in for kotlin.sequences.ConstrainedOnceSequence (scrambled name ConstrainedOnceSequence).
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Hands out its source's iterator once; a second iteration throws IllegalStateException. */
public class ConstrainedOnceSequence implements ItemSequence {
    private final AtomicReference<Object> source;

    public ConstrainedOnceSequence(Object source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        Object s = this.source.getAndSet(null);
        if (s == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return SequenceHelper.iteratorOf(s);
    }
}
