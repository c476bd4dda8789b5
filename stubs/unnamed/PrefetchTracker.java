// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as the pager reads it (scrambled name PrefetchTracker).
package unnamed;

/** requests: the pending prefetch requests (a FeatureHelper of PrefetchRequest). */
public final class PrefetchTracker {
    public final Object requests = new FeatureHelper();
}
