// Stand-in for kotlinx.serialization.json.JsonObjectBuilder (scrambled name JsonObjectBuilder; EntryStore is the
// same class under another name).
package unnamed;

import java.util.LinkedHashMap;

/** Collects entries in insertion order; build() gives the JsonObject. */
public final class JsonObjectBuilder {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    /** kind is R8's constructor marker (always 1 here). */
    public JsonObjectBuilder(int kind) {
    }

    /** put(key, element): the previous element of the key, or null; a replaced key keeps its position. */
    @SuppressWarnings("unchecked")
    public ur0 put(ur0 value, String key) {
        return (ur0) entries.put(key, value);
    }

    public js0 build() {
        return new js0(entries);
    }
}
