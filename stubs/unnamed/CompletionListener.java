// Stand-in for com.google.android.gms.tasks.OnCanceledListener (scrambled name CompletionListener).
package unnamed;

/** Called when a task is cancelled. */
public interface CompletionListener {
    void onComplete();
}
