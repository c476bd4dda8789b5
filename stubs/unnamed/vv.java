// Stand-in for androidx.compose.ui.platform.coreshims.ViewCompatShims.Api29Impl (scrambled name vv).
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** API 29 view helpers. */
public final class vv {
    private vv() {
    }

    /** getContentCaptureSession(view): the view's content capture session, or null. */
    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
