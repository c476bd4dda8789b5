package unnamed;

/** What CacheStore.hostSource() hands out (the store's ApiHosts). */
public interface HostSource {
}
