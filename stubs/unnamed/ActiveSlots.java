// Stand-in for the precomposed-slot set of androidx.compose.ui.layout.LayoutNodeSubcompositionsState (the keys whose content is active).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ActiveSlots {
    private final Set<Object> keys = new HashSet<>();

    /** Marks key active. */
    public void add(Object key) {
        keys.add(key);
    }

    /** Drops key; true when it was active. */
    public boolean release(Object key) {
        return keys.remove(key);
    }
}
