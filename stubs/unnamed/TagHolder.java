// Stand-in for androidx.core.view.ViewCompat.UnhandledKeyEventManager (scrambled name TagHolder),
// kept in a view's tag R.id.tag_unhandled_key_event_manager.
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TagHolder {
    /** Views that have unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> d = new ArrayList<>();
    /** Views that contain listeners. */
    public WeakHashMap<View, Boolean> a;
    /** Key code to the view that took its down event. */
    public SparseArray<WeakReference<View>> b;
    /** The last event seen, so one event is handled once. */
    public WeakReference<KeyEvent> c;
}
