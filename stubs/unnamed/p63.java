// Stand-in for com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback (not served here).
// R8 name p63.
package unnamed;

import android.os.IInterface;

/** Receives the review flow info from the Play Store's review service. */
public interface p63 extends IInterface {
}
