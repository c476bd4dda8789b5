// Stand-in for kotlinx.coroutines.internal.SystemPropsKt's cached processor count (scrambled name SystemConfig).
package unnamed;

public final class SystemConfig {
    /** Runtime.availableProcessors(), read once when the class is first used. */
    public static final int value = Runtime.getRuntime().availableProcessors();

    private SystemConfig() {
    }
}
