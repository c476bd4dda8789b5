package unnamed;

/** The configuration a CacheStore is made from: its scope goes to the store's ApiHosts. */
public final class CacheConfig {
    public final Object scope;

    public CacheConfig(Object scope) {
        this.scope = scope;
    }
}
