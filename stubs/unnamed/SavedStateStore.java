// Stand-in for androidx.savedstate.internal.SavedStateRegistryImpl (scrambled name SavedStateStore);
// ConfigurableHandler kinds 7/8 do the registry work on its fields.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the library's SavedStateRegistryImpl, this stub has no methods to restore, save or
 * register providers. Only performAttach acts, and the other fields are plain public state.
 */
public final class SavedStateStore {
    public final LifecycleHolder owner;
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap<String, SavedStateSource>();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public boolean allowingSavingState = true;

    public SavedStateStore(LifecycleHolder owner) {
        this.owner = owner;
    }

    /** Once, while the owner is INITIALIZED: saving is allowed from ON_START until ON_STOP. */
    public void performAttach() {
        ObserverHost lifecycle = owner.getLifecycle();
        if (lifecycle.state != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        lifecycle.addObserver(new StateCallback() {
            @Override
            public void onStateUpdate(LifecycleSource source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_START) {
                    allowingSavingState = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    allowingSavingState = false;
                }
            }
        });
        attached = true;
    }
}
