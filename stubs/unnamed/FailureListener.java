// Stand-in for com.google.android.gms.tasks.OnFailureListener (not served here).
// Scrambled name FailureListener.
package unnamed;

/**
 * Gets a task's exception when it fails. The app spells the call onFailure or onError;
 * implementations override one, the other hands on to it.
 */
public interface FailureListener {
    default void onFailure(Exception exception) {
        onError(exception);
    }

    default void onError(Exception exception) {
        onFailure(exception);
    }
}
