// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider (scrambled name
// SavedStateSource).
package unnamed;

import android.os.Bundle;

/** Gives the state to keep for its key when the owner saves. */
public interface SavedStateSource {
    Bundle saveState();
}
