// Stand-in for androidx.lifecycle.LifecycleObserver (scrambled name BaseCallback).
package unnamed;

/** Marker for lifecycle observers. */
public interface BaseCallback {
}
