// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (not served here).
// Scrambled name ErrorListener.
package unnamed;

/**
 * Completes its {@link Task} once: with a result, or with an exception (onError, as the Play Core
 * runnables report a failure).
 */
public class ErrorListener {
    public final ReviewTask task = new ReviewTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }

    /** trySetException under the name the Play Core code uses. */
    public void onError(Exception e) {
        task.trySetException(e);
    }
}
