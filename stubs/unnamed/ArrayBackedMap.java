// Stand-in for com.google.common.collect.RegularImmutableMap's entry storage (scrambled name
// ArrayBackedMap): an immutable map kept as a list of entries in insertion order.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Looks keys up by scanning the entries; the first entry with an equal key wins. */
public abstract class ArrayBackedMap extends ImmutableMapBase {
    /** The entries (Map.Entry), in order. */
    public final List items;

    protected ArrayBackedMap(List entries) {
        this.items = Collections.unmodifiableList(new ArrayList(entries));
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        for (Object item : items) {
            Map.Entry entry = (Map.Entry) item;
            if (key.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Set keySet() {
        Set keys = new LinkedHashSet();
        for (Object item : items) {
            keys.add(((Map.Entry) item).getKey());
        }
        return Collections.unmodifiableSet(keys);
    }

    @Override
    public Collection values() {
        List values = new ArrayList(items.size());
        for (Object item : items) {
            values.add(((Map.Entry) item).getValue());
        }
        return Collections.unmodifiableList(values);
    }
}
