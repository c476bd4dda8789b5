// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl (called ApiHosts in InputLambda, a name the app uses for its API origins).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The input method manager of the view a text field is shown in, looked up when first needed. */
public final class InputMethodHost {
    public final View view;
    private InputMethodManager manager;

    public InputMethodHost(View view) {
        this.view = view;
    }

    public InputMethodManager getInputMethodManager() {
        if (manager == null) {
            manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return manager;
    }
}
