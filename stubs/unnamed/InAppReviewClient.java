// Stand-in for com.google.android.play.core.review.ReviewManager (scrambled name InAppReviewClient).
package unnamed;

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
}
