// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry as the saved-state provider of
// DisposableSaveableStateRegistry reaches it (scrambled name LazyProviderRegistry).
package unnamed;

import java.util.Map;

/** A registry whose values are saved into the activity's saved state (BundleSupplier kind 1). */
public interface LazyProviderRegistry {
    /** performSave(): key to the values of its providers. */
    Map getAll();
}
