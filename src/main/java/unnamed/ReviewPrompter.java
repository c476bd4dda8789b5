package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import kotlin.Lazy;

/**
 * The review prompt side of the reminder store: the activity the review flow is shown over, and
 * the in-app review manager, made on first use.
 */
public class ReviewPrompter extends ReminderStore {
    public final Activity activity;
    /** The same preferences as prefs. */
    public final SharedPreferences preferences;
    /** Lazy InAppReviewClient. */
    public final LazyValue reviewManager;

    public ReviewPrompter(Activity activity) {
        super(activity);
        this.activity = activity;
        this.preferences = this.prefs;
        this.reviewManager = new LazyValue(new ReviewManagerFactory(activity));
    }

    /** Makes the review manager for the activity. */
    static final class ReviewManagerFactory implements ClickAction {
        final Activity activity;

        ReviewManagerFactory(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return InAppReviewClient.create(this.activity);
        }
    }
}
