// Stand-in for androidx.savedstate.Recreator.SavedStateProvider (scrambled name RecreationTracker).
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Records the classes to recreate and saves their names under "androidx.savedstate.Restarter". */
public final class RecreationTracker implements SavedStateSource {
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreationTracker(ConfigurableHandler registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
