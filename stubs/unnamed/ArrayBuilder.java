// Stand-in for com.google.android.gms.common.api.internal.zzd (the callback holder of LifecycleFragment), R8-merged with a Compose array builder (scrambled name ArrayBuilder).
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lifecycle role: callbacks by tag in entries, the last lifecycle step in state (0 none, 1
 * created, 2 started, 3 resumed, 4 stopped, 5 destroyed) and the bundle the fragment was created
 * from in savedState. A callback added after creation is brought up to the current step on the
 * main thread by BundleSaveTask.
 * <p>
 * Array role (DispatchingAction): factory, array and size, set by the caller.
 */
public final class ArrayBuilder {
    public final int type;
    public final Map entries = java.util.Collections.synchronizedMap(new LinkedHashMap());
    public int state;
    public Object savedState;

    public Object factory;
    public Object array;
    public int size;

    public ArrayBuilder() {
        this.type = 0;
    }

    public ArrayBuilder(int type) {
        this.type = type;
    }

    /** Registers callback under tag; a tag may be used once. */
    public void put(String tag, LifecycleCallback callback) {
        if (this.entries.containsKey(tag)) {
            throw new IllegalArgumentException(tag);
        }
        this.entries.put(tag, callback);
        if (this.state > 0) {
            new Handler(Looper.getMainLooper()).post(new BundleSaveTask(this, callback, tag));
        }
    }

    /** onCreate: each callback is created from its own part of the saved bundle (null at first). */
    public void restoreState(Bundle bundle) {
        this.state = 1;
        this.savedState = bundle;
        for (Object entry : this.entries.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            ((LifecycleCallback) e.getValue()).create(bundle != null ? bundle.getBundle((String) e.getKey()) : null);
        }
    }

    /** onSaveInstanceState: a bundle per tag, which restoreState hands back to that callback. */
    public void saveState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        for (Object key : this.entries.keySet()) {
            bundle.putBundle((String) key, new Bundle());
        }
    }
}
