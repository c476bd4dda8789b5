// Stand-in for com.google.android.gms.tasks.OnCompleteListener (not served here).
// Scrambled name OnCompleteListener.
package unnamed;

/**
 * Gets the task once it completes, whether it succeeded, failed or was cancelled. R8 left the
 * call as unregister in ConfigurableHandler; implementations override one of the two spellings.
 */
public interface OnCompleteListener {
    default void onComplete(Task task) {
        unregister(task);
    }

    default void unregister(Task task) {
        onComplete(task);
    }
}
