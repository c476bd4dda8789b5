// Stand-in for the OnBackPressedCallback of androidx.compose.ui.window.DialogWrapper (scrambled name DialogBackCallback).
package unnamed;

/**
 * The dialog's back callback: a back press runs the dismiss action. scope and progress are the
 * coroutine scope and predictive-back progress holder the dialog hands over; this stand-in does
 * not animate the predictive-back gesture.
 */
public final class DialogBackCallback {
    public final ContextProvider scope;
    public final DialogOwner progress;
    public final kotlin.jvm.functions.Function0 onBackPressed;

    public DialogBackCallback(ContextProvider scope, DialogOwner progress, kotlin.jvm.functions.Function0 onBackPressed) {
        this.scope = scope;
        this.progress = progress;
        this.onBackPressed = onBackPressed;
    }

    public void handleOnBackPressed() {
        onBackPressed.invoke();
    }
}
