// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (scrambled name SemanticsConfig).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The semantics properties of a node, by key. */
public final class SemanticsConfig implements SemanticsReceiver {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    /** getOrNull(key): the value set under key, or null. */
    public Object getOrNull(AccessibilityKey key) {
        return properties.get(key);
    }

    @Override
    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
