// Stand-in for androidx.compose.runtime.internal.RememberEventDispatcher (scrambled name RememberDispatcher).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects paused items and tells forgotten remembered values that they left the composition. */
public final class RememberDispatcher {
    public final List pausedItems = new ArrayList();

    public void forget(ForgettableItem item) {
        item.onForgotten();
    }
}
