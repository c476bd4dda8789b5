// Stand-in for androidx.lifecycle.LiveData (scrambled name FragmentRef).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A value that active observers see each time it is set. value is the pending value a post
 * leaves for the main thread (emptyMarker when none), guarded by lock.
 */
public class FragmentRef {
    public static final Object emptyMarker = new Object();
    public final Object lock = new Object();
    public volatile Object value = emptyMarker;
    private volatile Object data = emptyMarker;
    private int version = -1;
    private final LinkedHashMap<FragmentSpec, LifecycleBinding> observers = new LinkedHashMap<>();

    public void setValue(Object newValue) {
        version++;
        data = newValue;
        for (LifecycleBinding binding : new ArrayList<>(observers.values())) {
            considerNotify(binding);
        }
    }

    public Object getValue() {
        return data == emptyMarker ? null : data;
    }

    public void removeObserver(FragmentSpec observer) {
        LifecycleBinding removed = observers.remove(observer);
        if (removed != null) {
            removed.detach();
            removed.activeStateChanged(false);
        }
    }

    /** Adds a binding made for observer (LifecycleBinding's constructor calls it). */
    final void attach(FragmentSpec observer, LifecycleBinding binding) {
        if (!observers.containsKey(observer)) {
            observers.put(observer, binding);
        }
    }

    /** A binding that turned active gets the current value. */
    final void considerNotify(LifecycleBinding binding) {
        if (!binding.active) {
            return;
        }
        if (!binding.shouldBeActive()) {
            binding.activeStateChanged(false);
            return;
        }
        if (binding.lastVersion >= version) {
            return;
        }
        binding.lastVersion = version;
        binding.observer.onChanged(data);
    }
}
