package unnamed;

public abstract class FlowDefaults {

    public static final int DEFAULT_CONCURRENCY;

    static {
        // Taken from the property read below, defaulting to 16.
        DEFAULT_CONCURRENCY = (int) CacheFactory.readLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
