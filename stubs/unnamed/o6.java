// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (R8 name o6).
package unnamed;

/**
 * The accessibility delegate of a compose view: i is the view, R the callback told when a watched
 * scroll value changes (AccessibilityDispatcher kind 1).
 */
public final class o6 {
    public final HostView i;
    public final AccessibilityDispatcher R;

    public o6(HostView view) {
        this.i = view;
        this.R = new AccessibilityDispatcher(this, 1);
    }
}
