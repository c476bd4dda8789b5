// Stand-in for IInAppReviewServiceCallback.Stub (not served here).
// That is: the Play Core review request callback (IInAppReviewServiceCallback.Stub implementation; scrambled name ReviewRequestCallback).
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Transaction 2 (onGetLaunchReviewFlowInfo) carries a bundle with the confirmation intent and the
 * no-op flag; they become the ReviewInfo result.
 */
public final class ReviewRequestCallback extends BaseWrapper implements p63 {
    public final ReviewService service;
    public final TaskSource errorSource;
    public final TaskSource resultSource;

    public ReviewRequestCallback(ReviewService service, TaskSource errorSource, TaskSource resultSource) {
        super(0, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.service = service;
        this.errorSource = errorSource;
        this.resultSource = resultSource;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 2) {
            return false;
        }
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        ReviewService.LOGGER.info("onGetLaunchReviewFlowInfo", new Object[0]);
        if (bundle == null) {
            resultSource.trySetException(new IllegalStateException("Missing review flow info"));
            return true;
        }
        PendingIntent intent = bundle.getParcelable("confirmation_intent");
        resultSource.trySetResult(new ReviewInfo(intent, bundle.getBoolean("is_review_no_op")));
        return true;
    }
}
