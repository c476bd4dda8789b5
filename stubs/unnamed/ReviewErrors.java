// Stand-in for com.google.android.play.core.review.model.ReviewErrorCode (not served here).
// That is: com.google.android.play.core.review.model.ReviewErrorCode texts (scrambled name ReviewErrors).
package unnamed;

import java.util.HashMap;

/** For each review error code: its explanation (MESSAGES) and its constant name (NAMES). */
public final class ReviewErrors {
    public static final HashMap MESSAGES = new HashMap();
    public static final HashMap NAMES = new HashMap();

    static {
        MESSAGES.put(-1, "The Play Store app is either not installed or not the official version.");
        MESSAGES.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        MESSAGES.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        NAMES.put(-1, "PLAY_STORE_NOT_FOUND");
        NAMES.put(-2, "INVALID_REQUEST");
        NAMES.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrors() {
    }
}
