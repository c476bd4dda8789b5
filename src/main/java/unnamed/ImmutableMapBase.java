/*
 * Read-only Map base: every mutating method throws UnsupportedOperationException and reads go
 * through get() or the ImmutableMapImpl subclass. entrySet, containsValue, equals, isEmpty and
 * toString cast this to ImmutableMapImpl, so any concrete subclass must be one, or those calls
 * throw ClassCastException. The entry set is built once and then cached.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class ImmutableMapBase implements Map, Serializable {
    /**
     * Shared zero-length Entry array, so callers need no new empty array each time.
     */
    public static final Entry[] EMPTY_ENTRIES = new Entry[0];
    /**
     * Transient, so it is not serialized and is rebuilt on first use after deserialization.
     */
    public transient AbstractImmutableSet entrySetCache;

    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final AbstractImmutableSet entrySet() {
        AbstractImmutableSet abstractImmutableSet = this.entrySetCache;
        if (abstractImmutableSet != null) {
            return abstractImmutableSet;
        }
        ImmutableMapImpl immutableMapImpl = (ImmutableMapImpl) this;
        // An empty map reuses the shared empty entry set; any other map gets a MapEntrySetView
        // over itself.
        AbstractImmutableSet immutableSets = immutableMapImpl.isEmpty() ? ImmutableSets.EMPTY_ENTRY_SET : new MapEntrySetView(immutableMapImpl);
        this.entrySetCache = immutableSets;
        return immutableSets;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Treats a null from get as absent, so a key that maps to null would report false here.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return ((ImmutableMapImpl) this).values.contains(obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        // Compares entry sets, so this equals any Map with the same mappings whatever its class.
        return ((Map) (ImmutableMapImpl) this).entrySet().equals(((Map) obj).entrySet());
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // A null from get also returns the default, the same as a missing key.
        return obj3 != null ? obj3 : obj2;
    }

    public final int hashCode() {
        return CacheFactory.computeHashCode(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((ImmutableMapImpl) this).size() == 0;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final String toString() {
        ImmutableMapImpl immutableMapImpl = (ImmutableMapImpl) this;
        int size = immutableMapImpl.size();
        // Rejects a negative size from the subclass before it is used for the builder capacity.
        if (size < 0) {
            Preconditions.fail(ResourceUtils.appendValue(size, "size cannot be negative but was: "));
            return null;
        }
        // Initial capacity estimate, capped at 2^30
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        for (Iterator iterator = ((Map) immutableMapImpl).entrySet().iterator(); iterator.hasNext();) {
            Entry entry = (Entry) iterator.next();
            // The separator goes before every entry except the first, so two entries print as
            // {a=1, b=2} and an empty map as {}.
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }
}
