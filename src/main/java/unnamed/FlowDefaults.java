package unnamed;

public abstract class FlowDefaults {

    public static final int DEFAULT_CONCURRENCY;

    static {
        // Fixed at 0 regardless of the property read below.
        DEFAULT_CONCURRENCY = 0;
        CacheFactory.readLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
