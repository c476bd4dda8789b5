/*
 * Hands out one computed value per scope key, kept in an observer map of cache entries.
 * getOrCreateComputed looks up the scope and replaces the entry when its stored id differs. It
 * builds the entry's ComputedValue from a ComposeLambda over this cache and the entry only when
 * none exists yet, so repeat calls with the same id and scope get the same object.
 */
package unnamed;

public final class ComputedCache {
    public final Owner owner;
    public final ScopeCallback keyProvider;
    public final ObserverMap slots;

    public ComputedCache(Owner owner, ScopeCallback keyProvider) {
        this.owner = owner;
        this.keyProvider = keyProvider;
        this.slots = new ObserverMap();
    }

    public final Applicable getOrCreateComputed(int id, Object scope) {
        ObserverMap map = this.slots;
        CacheEntry entry = (CacheEntry) map.get(scope);
        // An entry stored under the same scope with another id is dropped. For example, id 3 then
        // id 4 for one scope gives a fresh entry and a new computed value, and asking again with 3
        // replaces it once more.
        if (entry == null || entry.id != id) {
            entry = new CacheEntry(this, id, scope);
            map.put(scope, entry);
            ComputedValue computed = entry.computed;
            if (computed == null) {
                ComposeLambda lambda = new ComposeLambda(8, this, entry);
                computed = new ComputedValue(lambda, true, 818252804);
                entry.computed = computed;
            }
            return computed;
        }
        ComputedValue computed = entry.computed;
        if (computed == null) {
            ComputedCache cache = entry.owner;
            ComposeLambda lambda = new ComposeLambda(8, cache, entry);
            computed = new ComputedValue(lambda, true, 818252804);
            entry.computed = computed;
        }
        return computed;
    }

    public final Object getCachedValue(Object slotId) {
        if (slotId == null) {
            return null;
        }
        ObserverMap map = this.slots;
        CacheEntry entry = (CacheEntry) map.get(slotId);
        if (entry != null) {
            return null;
        }
        ArrayFactory mapping = (ArrayFactory) ((Holder) this.keyProvider.invoke()).contents.indexMap;
        int index = mapping.findKeyIndex(slotId);
        if (index >= 0) {
            int value = mapping.values[index];
        }
        return null;
    }
}
