// Stand-in for androidx.compose.ui.window.PopupProperties as TooltipBox builds them (scrambled name DialogProperties).
package unnamed;

/** PopupProperties(focusable, securePolicy, clippingEnabled, default mask): the popup's ScreenOptions. */
public final class DialogProperties extends ScreenOptions {
    public DialogProperties(boolean focusable, SecureMode securePolicy, boolean clippingEnabled, int defaults) {
        super(focusable, securePolicy, clippingEnabled, defaults);
    }
}
