// Stand-in for androidx.compose.ui.platform.coreshims.ViewCompatShims.Api30Impl (scrambled name i1).
package unnamed;

import android.view.View;

/** API 30 view helpers. */
public final class i1 {
    private i1() {
    }

    /** setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES). */
    public static void g(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
