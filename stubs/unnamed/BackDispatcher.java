// Stand-in for androidx.activity.OnBackPressedDispatcher (scrambled name BackDispatcher).
package unnamed;

import java.util.ArrayList;

/** Hands a back press to the most recently added callback. */
public final class BackDispatcher {
    private final ArrayList<DialogBackCallback> callbacks = new ArrayList<>();

    /** addCallback(owner, callback); the owner's lifecycle is not tracked by this stand-in. */
    public void addCallback(Object owner, DialogBackCallback callback) {
        callbacks.add(callback);
    }

    /** True when a callback took the back press. */
    public boolean onBackPressed() {
        if (callbacks.isEmpty()) {
            return false;
        }
        callbacks.get(callbacks.size() - 1).handleOnBackPressed();
        return true;
    }
}
