// Stand-in for the Play Core in-app review service client (not served here).
// That is: the Play Core in-app review service client (com.google.android.play.core.review.internal; scrambled name ReviewService).
package unnamed;

import android.content.Context;

/**
 * Requests the review flow from the Play Store for this package. The Play Store service is not
 * served here, so there is no connection: requests fail with review error -1, as on a device
 * without the Play Store.
 */
public final class ReviewService {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    public final ServiceConnectionManager connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = null;
    }
}
