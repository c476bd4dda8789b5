// Stand-in for the lazy keyMap initializer of the composer's Pending (scrambled name SequenceSupplier).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Builds the pending groups' multi-map: each key to the items under it, in list order. */
public final class SequenceSupplier implements kotlin.jvm.functions.Function0<Object> {
    private final SizedItemIndex pending;

    public SequenceSupplier(SizedItemIndex pending) {
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        LinkedHashMap<Object, ArrayList<SizedItem>> map = new LinkedHashMap<>();
        ArrayList<SizedItem> items = pending.items;
        for (int i = 0; i < items.size(); i++) {
            SizedItem item = items.get(i);
            map.computeIfAbsent(item.key, k -> new ArrayList<>()).add(item);
        }
        return map;
    }
}
