// Stand-in for an R8-merged pair class (scrambled name DualValueHolder; kind 26 = a CBOR map entry).
package unnamed;

import kotlin.jvm.functions.Function2;

/** Two values and the kind that tells the merged uses apart. */
public final class DualValueHolder implements StateSaver {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualValueHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** As a Saver(save, restore) (kind 9): first is save (scope, value), second is restore (saved). */
    @Override
    @SuppressWarnings("unchecked")
    public Object save(Object value) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) first).invoke(null, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object restore(Object saved) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) second).invoke(saved);
    }
}
