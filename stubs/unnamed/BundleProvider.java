// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider (scrambled name
// BundleProvider; the same interface as SavedStateSource, provide() = saveState()).
package unnamed;

import android.os.Bundle;

public interface BundleProvider extends SavedStateSource {
    Bundle provide();

    @Override
    default Bundle saveState() {
        return provide();
    }
}
