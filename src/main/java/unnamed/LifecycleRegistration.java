/*
 * Ties one keyed result callback to a lifecycle. On start it records the callback and its result
 * factory in the registry and hands the callback any value queued or saved for the key. On stop it
 * drops the record, and on destroy it unregisters the key.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleRegistration implements StateCallback {

    public final StateRegistry registry;
    public final String key;
    public final Key4 callback;
    public final CanvasUtils factory;

    public LifecycleRegistration(StateRegistry registry, String key, Key4 callback, CanvasUtils factory) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.factory = factory;
    }

    @Override
    public void onStateUpdate(LifecycleSource lifecycleOwner, LifecycleEvent event) {
        if (StateEvent.ON_START == event) {
            Map<String, ResultPair> map = this.registry.registrations;
            String key = this.key;
            Key4 itemCallback = this.callback;
            CanvasUtils factory = this.factory;
            map.put(key, new ResultPair(itemCallback, factory));
            Bundle bundle = this.registry.savedState;
            LinkedHashMap pendingValues = this.registry.pendingValues;
            // Each pending value is removed before delivery, so it reaches the callback once.
            if (pendingValues.containsKey(key)) {
                Object value = pendingValues.get(key);
                pendingValues.remove(key);
                itemCallback.deliver(value);
            }
            // A result kept in the saved-state bundle is removed, then converted by the factory
            // from its data and result code, so a later start does not deliver it again.
            ActivityResult activityResult = (ActivityResult) CompatUtils.getParcelableCompat(bundle, key, ActivityResult.class);
            if (activityResult != null) {
                bundle.remove(key);
                itemCallback.deliver(factory.resolveResult(activityResult.data, activityResult.resultCode));
                return;
            }
            return;
        }
        if (StateEvent.ON_STOP == event) {
            this.registry.registrations.remove(this.key);
        } else if (StateEvent.ON_DESTROY == event) {
            this.registry.unregister(this.key);
        }
    }
}
