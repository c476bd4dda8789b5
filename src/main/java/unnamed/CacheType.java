package unnamed;

/** Where a usable profile came from: fetched just now, or read back from protected storage. */
public enum CacheType {
    NETWORK,
    PROTECTED_CACHE
}
