package unnamed;

/** A store that hands out its HostSource (CacheStore). */
public interface HostSourceProvider {
    HostSource hostSource();
}
