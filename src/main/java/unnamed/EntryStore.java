/*
 * Wraps an insertion-ordered map from string keys to ur0 values. Both constructor branches build
 * the same empty map, so the int argument does not change the result.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryStore {
    public final LinkedHashMap entries;

    public EntryStore(int i) {
        switch (i) {
            case 1:
                this.entries = new LinkedHashMap<>();
                break;
            default:
                this.entries = new LinkedHashMap<>();
                break;
        }
    }

    public js0 snapshot() {
        return new js0(this.entries);
    }

    public ur0 putEntry(ur0 value, String key) {
        // Returns the value that was previously stored under key, or null if there was none.
        return (ur0) this.entries.put(key, value);
    }

    /** putEntry under the name the config builder uses. */
    public ur0 put(ur0 value, String key) {
        return putEntry(value, key);
    }
}
