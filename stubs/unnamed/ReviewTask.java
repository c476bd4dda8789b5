// Stand-in for com.google.android.gms.tasks.Task (not served here).
// That is: com.google.android.gms.tasks.Task as the Play review and completion sources hand
// it out (scrambled name ReviewTask).
package unnamed;

import android.app.Activity;

/** A {@link Task} with the Play Core spellings fail and addCompletionListener. */
public class ReviewTask extends Task {
    public ReviewTask() {
    }

    /** Fails the task (setException). */
    public void fail(Exception exception) {
        setException(exception);
    }

    /**
     * addOnCompleteListener(activity, listener): the listener runs on the main thread, and is
     * dropped when the activity is already finishing by then.
     */
    public UpdateTask addCompletionListener(Activity activity, OnCompleteListener listener) {
        addListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    listener.onComplete(task);
                }
            }
        });
        return this;
    }
}
