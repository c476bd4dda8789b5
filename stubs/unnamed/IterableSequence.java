// Stand-in for kotlin.collections.CollectionsKt.asSequence (scrambled name IterableSequence).
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** A sequence over an Iterable (kind 1) or an array (kind 0). */
public final class IterableSequence implements ItemSequence {
    public final int kind;
    public final Object source;

    public IterableSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return this.source instanceof Object[] ? Arrays.asList((Object[]) this.source).iterator()
                : ((Iterable) this.source).iterator();
    }
}
