// Stand-in for the save function androidx.compose.runtime.saveable.listSaver builds (scrambled name Combiner).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 10: listSaver's save. Runs the given save (SaverScope, value) -> List, requires every
 * non-null item to be savable in the scope, and returns a copy of the list, or null for an empty
 * one. No other kind is known.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Combiner implements BinaryOperator {
    public final int kind;
    public final yg0 save;

    public Combiner(int kind, yg0 save) {
        this.kind = kind;
        this.save = save;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        if (kind != 10) {
            throw new UnsupportedOperationException("Combiner kind " + kind);
        }
        List list = (List) save.invoke(scope, value);
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (item != null && !((SaveScope) scope).canBeSaved(item)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        return list.isEmpty() ? null : new ArrayList(list);
    }
}
