// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController (scrambled name DelegatingKeyboardController).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the software keyboard shown for view's window. */
public final class DelegatingKeyboardController implements KeyboardController {
    public final View view;

    public DelegatingKeyboardController(View view) {
        this.view = view;
    }

    public void hide() {
        // Uses InputMethodManager directly; Compose's class hides through its text input service.
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }
}
