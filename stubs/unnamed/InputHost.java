// Stand-in for the view host of androidx.compose.ui.platform.AndroidPlatformTextInputSession (scrambled name InputHost).
package unnamed;

import android.view.View;

/** The view a platform text input session belongs to. */
public class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
