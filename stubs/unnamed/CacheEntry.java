// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent (scrambled name CacheEntry).
package unnamed;

/**
 * The cached content of one lazy item: its factory (owner), the id it was made for, its key, the
 * index it was last found at, and its composable content, made once (ComputedCache).
 */
public final class CacheEntry {
    public final ComputedCache owner;
    public final int id;
    public final Object key;
    public int lastIndex;
    public ComputedValue computed;

    public CacheEntry(ComputedCache owner, int id, Object key) {
        this.owner = owner;
        this.id = id;
        this.key = key;
        this.lastIndex = id;
    }
}
