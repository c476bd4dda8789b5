/*
 * Platform Fragment that keeps a keyed set of LifecycleCallback objects in an ArrayBuilder and
 * forwards its own lifecycle to them. onStart, onResume, onStop and onDestroy each first record a
 * state number on the builder (2, 3, 4 and 5) and then visit every registered callback. onCreate
 * and onSaveInstanceState hand the Bundle to the builder to restore and save. Every activity
 * result reaches every callback, whatever its request code.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements ActivityLauncher {
    public final ArrayBuilder callbacks = new ArrayBuilder(7);

    /**
     * Static map shared by all instances. Its weak keys let an entry go once nothing else holds
     * the key.
     */
    public static final WeakHashMap INSTANCES = new WeakHashMap();

    @Override
    public final void register(String str, LifecycleCallback lifecycleCallback) {
        // Stores the callback under a string key, the same key createLauncher looks up.
        callbacks.put(str, lifecycleCallback);
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        // Only getClass is called on each entry, which throws for a null callback. The callbacks
        // add nothing to the dump.
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) callbacks.entries).values()) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final LifecycleCallback createLauncher(String str, Class cls) {
        // Returns null when no callback has the key. Throws ClassCastException when the stored
        // callback is not of cls.
        return (LifecycleCallback) cls.cast(((Map) callbacks.entries).get(str));
    }

    @Override
    public final Activity getActivity2() {
        return getActivity();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) callbacks.entries).values()) {
            lifecycleCallback.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        callbacks.restoreState(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayBuilder callbacks = this.callbacks;
        // The state is set before the callbacks run, so a callback that reads it sees the new
        // stage.
        callbacks.state = 5;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) callbacks.entries).values()) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ArrayBuilder callbacks = this.callbacks;
        callbacks.state = 3;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) callbacks.entries).values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        callbacks.saveState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ArrayBuilder callbacks = this.callbacks;
        callbacks.state = 2;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) callbacks.entries).values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ArrayBuilder callbacks = this.callbacks;
        callbacks.state = 4;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) ((Map) callbacks.entries).values()) {
            lifecycleCallback.onStop();
        }
    }
}
