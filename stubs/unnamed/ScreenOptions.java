// Stand-in for androidx.compose.ui.window.PopupProperties (scrambled name ScreenOptions; AttachViewAction
// sees it as StyleRef, LayoutCallbackInvoker as NodeHandle).
package unnamed;

/** How a popup window behaves: focus, dismissal by back and by outside touches, FLAG_SECURE, clipping. */
public class ScreenOptions implements StyleRef, NodeHandle {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final SecureMode securePolicy;
    public final boolean clippingEnabled;

    public ScreenOptions(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            SecureMode securePolicy, boolean clippingEnabled) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }

    /**
     * The selection-handle popup's properties as JsonValidator.Box builds them: focusable, secure
     * policy and clipping given, dismissed by back and outside touches; flags (0 there) adds no
     * window flags and is not kept.
     */
    public ScreenOptions(boolean focusable, SecureMode securePolicy, boolean clippingEnabled, int flags) {
        this(focusable, true, true, securePolicy, clippingEnabled);
    }

    /** PopupProperties(): not focusable, dismissed by back and outside touches, inherits FLAG_SECURE, clipped. */
    public ScreenOptions() {
        this(false, true, true, SecureMode.Inherit, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScreenOptions)) {
            return false;
        }
        ScreenOptions o = (ScreenOptions) other;
        return focusable == o.focusable && dismissOnBackPress == o.dismissOnBackPress
                && dismissOnClickOutside == o.dismissOnClickOutside && securePolicy == o.securePolicy
                && clippingEnabled == o.clippingEnabled;
    }

    @Override
    public int hashCode() {
        int h = Boolean.hashCode(focusable);
        h = h * 31 + Boolean.hashCode(dismissOnBackPress);
        h = h * 31 + Boolean.hashCode(dismissOnClickOutside);
        h = h * 31 + securePolicy.hashCode();
        return h * 31 + Boolean.hashCode(clippingEnabled);
    }
}
