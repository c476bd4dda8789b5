// Stand-in for the ViewOutlineProviders of androidx.compose.ui.window (scrambled name DialogOutlineProvider).
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Kind 1: the dialog layout's outline, the whole view as a fully transparent rectangle (its elevation casts no shadow). */
public final class DialogOutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public DialogOutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline result) {
        result.setRect(0, 0, view.getWidth(), view.getHeight());
        result.setAlpha(0.0f);
    }
}
