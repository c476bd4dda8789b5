// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (not served here).
// Scrambled name TaskSource.
package unnamed;

/** {@link ErrorListener} under the name the review request uses. */
public class TaskSource extends ErrorListener {
}
