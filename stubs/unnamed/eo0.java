// Stand-in for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat (scrambled name eo0).
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** A view's content capture session, kept with the view it belongs to. */
public final class eo0 {
    public final ContentCaptureSession session;
    public final View view;

    public eo0(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
