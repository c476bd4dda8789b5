// Stand-in for androidx.activity.ComponentDialog (scrambled name BaseDialog).
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A Dialog whose back presses go through its own back dispatcher (backDispatcher()). */
public class BaseDialog extends Dialog {
    private final BackDispatcher dispatcher = new BackDispatcher();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** getOnBackPressedDispatcher(). */
    public final BackDispatcher backDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!dispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
