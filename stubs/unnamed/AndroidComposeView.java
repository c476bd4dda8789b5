// Stand-in for androidx.compose.ui.platform.AndroidComposeView as ComposeInternals.notifyAutofill reads it (scrambled name AndroidComposeView).
package unnamed;

/**
 * The owner of a layout tree, as far as autofill goes: its autofill tracker, or null when the
 * owner reports no autofill (the stand-in views never attach one).
 */
public class AndroidComposeView {
    public AutofillFocusTracker autofillFocusTracker;
}
