// Stand-in for androidx.compose.ui.platform.NullableInputConnectionWrapper (scrambled name InputConnectionWrapper).
package unnamed;

import android.view.inputmethod.InputConnection;

/** Wraps an input connection until closeConnection closes it and lets it go. */
public final class InputConnectionWrapper {
    private InputConnection delegate;

    public InputConnectionWrapper(InputConnection delegate) {
        this.delegate = delegate;
    }

    public void closeConnection() {
        InputConnection connection = delegate;
        if (connection != null) {
            delegate = null;
            connection.closeConnection();
        }
    }
}
