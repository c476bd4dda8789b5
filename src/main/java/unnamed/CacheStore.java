/*
 * Holds a size limit, an insertion-ordered map of entries and a host set built from 16, the
 * config's scope and this store, and hands out that host set as its host source.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheStore implements HostSourceProvider {
    public final long limit;
    public final LinkedHashMap entries;
    public final ApiHosts hosts;

    public CacheStore(CacheConfig config, long limit) {
        this.limit = limit;
        this.entries = new LinkedHashMap();
        this.hosts = new ApiHosts(16, config.scope, this);
    }

    @Override
    public final HostSource hostSource() {
        return this.hosts;
    }
}
