// Stand-in for androidx.savedstate.SavedStateReader (scrambled name BundleReader).
package unnamed;

import android.os.Bundle;

public final class BundleReader {
    private BundleReader() {
    }

    /** getSavedState(key): the bundle stored under key; throws when there is none. */
    public static Bundle requireBundle(String key, Bundle source) {
        Bundle value = source.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return value;
    }
}
