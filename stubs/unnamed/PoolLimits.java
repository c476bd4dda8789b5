// Stand-in for the byte-array pool limit of kotlinx.serialization's JVM stream reader (scrambled name PoolLimits).
package unnamed;

public final class PoolLimits {
    /** Not in the source: the pool's limit; 2 MiB. */
    public static final int MAX_BYTES = 2 * 1024 * 1024;

    private PoolLimits() {
    }
}
