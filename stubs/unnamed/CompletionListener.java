// Stand-in for com.google.android.gms.tasks.OnCanceledListener (not served here).
// Scrambled name CompletionListener.
package unnamed;

/** Called when a task is cancelled. */
public interface CompletionListener {
    void onComplete();
}
