// Stand-in for kotlinx.serialization.json.JsonObject (scrambled name JsonObjectItem).
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object: a read-only map from keys to elements, in the order given. js0, JsonObject and
 * JsonMap extend it; the parser makes JsonMap instances.
 */
public class JsonObjectItem extends ur0 implements Map<String, ur0> {
    /** The entries (kotlinx: content). */
    public final Map members;

    public JsonObjectItem(Map content) {
        // Copies the given map and wraps it read-only, so later changes to the caller's map do not
        // show here; kotlinx's JsonObject keeps the map it is given.
        this.members = Collections.unmodifiableMap(new LinkedHashMap<String, ur0>(content));
    }

    @SuppressWarnings("unchecked")
    private Map<String, ur0> map() {
        return (Map<String, ur0>) members;
    }

    @Override
    void appendTo(StringBuilder out) {
        out.append('{');
        boolean first = true;
        for (Map.Entry<String, ur0> entry : map().entrySet()) {
            if (!first) {
                out.append(',');
            }
            first = false;
            appendQuoted(out, entry.getKey());
            out.append(':');
            Object value = entry.getValue();
            if (value instanceof JsonItem) {
                ((JsonItem) value).appendTo(out);
            } else {
                out.append(value);
            }
        }
        out.append('}');
    }

    @Override
    public int size() {
        return members.size();
    }

    @Override
    public boolean isEmpty() {
        return members.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return members.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return members.containsValue(value);
    }

    @Override
    public ur0 get(Object key) {
        return map().get(key);
    }

    @Override
    public ur0 put(String key, ur0 value) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public ur0 remove(Object key) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void putAll(Map<? extends String, ? extends ur0> m) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public Set<String> keySet() {
        return map().keySet();
    }

    @Override
    public Collection<ur0> values() {
        return map().values();
    }

    @Override
    public Set<Map.Entry<String, ur0>> entrySet() {
        return map().entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return members.equals(other);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
