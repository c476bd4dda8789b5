package unnamed;

import android.app.Activity;

/**
 * The main-thread handler for MainActivity's delayed work and the one callback it has pending
 * (the review reminder check): the reminder store and review prompter under the name
 * MainActivity uses.
 */
public final class DelayedCallbacks extends ReviewPrompter {
    public DelayedCallbacks(Activity activity) {
        super(activity);
    }
}
