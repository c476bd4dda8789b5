package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The review reminder's store: the preferences holding first_use_at, launch_count, last_flow_at,
 * last_attempt_at and last_prompted_version, the main-thread handler, and the one reminder check
 * that may be pending on it. MainActivity's delayed callbacks (DelayedCallbacks) and the review
 * prompter (ReviewPrompter) are this same object.
 */
public class ReminderStore {
    public final Context context;
    public final SharedPreferences prefs;
    public final Handler handler;
    /** The posted reminder check, null when none is waiting. */
    public SwitchRunnable pending;

    public ReminderStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("safe_access_review", 0);
        this.handler = new Handler(Looper.getMainLooper());
    }
}
