// Stand-in for androidx.compose.ui.platform.AndroidComposeViewTranslationCallback (its
// onVirtualViewTranslationResponses, reached through SwitchRunnable kind 0).
package unnamed;

import android.util.LongSparseArray;

/**
 * The real callback hands each translated text to the semantics node of the same virtual view id.
 * The HostView stand-in renders the composition as real Android views, which the system translates
 * itself, and keeps no virtual views: no response has a node to go to.
 */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public static void deliver(HostView view, LongSparseArray responses) {
        // No virtual view ids exist under the stand-in host (see the class comment).
    }
}
