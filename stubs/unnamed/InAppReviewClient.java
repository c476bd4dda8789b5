// Stand-in for com.google.android.play.core.review.ReviewManager (not served here).
// Scrambled name InAppReviewClient.
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

/** The review manager: requests go through its service. */
public final class InAppReviewClient {
    public final ReviewService service;

    public InAppReviewClient(ReviewService service) {
        this.service = service;
    }

    /** ReviewManagerFactory.create. */
    public static InAppReviewClient create(Context context) {
        Context appContext = context.getApplicationContext();
        return new InAppReviewClient(new ReviewService(appContext != null ? appContext : context));
    }

    /**
     * launchReviewFlow(activity, reviewInfo): a no-op info completes at once; otherwise the review
     * card's pending intent is started. The task always ends successful (null), as in Play Core,
     * whether or not the user reviewed.
     */
    public ReviewTask launchReviewFlow(Activity activity, ReviewInfo info) {
        ReviewTask task = new ReviewTask();
        if (!info.isNoOp && info.pendingIntent != null) {
            try {
                info.pendingIntent.send(activity, 0, null);
            } catch (PendingIntent.CanceledException ignored) {
                // a cancelled review card ends the flow like a dismissed one
            }
        }
        task.setResult(null);
        return task;
    }
}
