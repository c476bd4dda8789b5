// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (not served here).
// Scrambled name TaskCompletion.
package unnamed;

/** {@link ErrorListener} under the name the service connection code uses; setError = trySetException. */
public class TaskCompletion extends ErrorListener {
    public boolean setError(Exception e) {
        return trySetException(e);
    }
}
