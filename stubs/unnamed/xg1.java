// Stand-in for com.google.android.gms.tasks.OnCanceledListener (R8 name xg1; the same listener
// as CompletionListener, which DispatchRunnable calls).
package unnamed;

/** Called when a task is cancelled. */
public interface xg1 extends CompletionListener {
    /** onCanceled. */
    void d();

    @Override
    default void onComplete() {
        d();
    }
}
