// Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams (scrambled name CacheParams).
package unnamed;

/** What a draw cache is built for: density, size (a packed Size) and layout direction. */
public interface CacheParams {
    k10 getDensity();

    long getSize();

    /** getSize() as TimedActionLambda spells it. */
    default long size() {
        return getSize();
    }

    Source getLayoutDirection();
}
