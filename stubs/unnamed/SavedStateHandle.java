// Stand-in for androidx.lifecycle.SavedStateHandle (named so by us: the callers call it Session,
// which is the app's activation class elsewhere).
package unnamed;

import java.util.LinkedHashMap;

/**
 * Key-value state that survives recreation: values holds the plain values, flows the state
 * holders whose current value is saved, providers the SavedStateProviders of single keys.
 * savedStateProvider writes them all into one bundle.
 */
public final class SavedStateHandle {
    public final LinkedHashMap values = new LinkedHashMap();
    public final LinkedHashMap flows = new LinkedHashMap();
    public final LinkedHashMap providers = new LinkedHashMap();
    public final BundleProvider savedStateProvider = new BundleSupplier(4, this);

    /** set(key, value). */
    public void put(Object value, String key) {
        values.put(key, value);
    }
}
