// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (not served here).
// Scrambled name CompletionSource.
package unnamed;

/** {@link ErrorListener} under the name the update and credential calls use. */
public class CompletionSource extends ErrorListener {
}
