package unnamed;

import android.view.ViewParent;

/**
 * A composed view that gives up its composition when it leaves the window, unless one of its
 * ancestors is a pooling container (AttachStateListener kind 1). The Compose view stand-in r is
 * one.
 */
public interface ParentWatcher {
    ViewParent getParent();

    /** The view was detached outside any pooling container: drop its composition. */
    void notifyDetached();
}
