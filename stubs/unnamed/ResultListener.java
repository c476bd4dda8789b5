// Stand-in for com.google.android.gms.tasks.OnSuccessListener (not served here).
// Scrambled name ResultListener.
package unnamed;

/**
 * Gets a task's result when it succeeds. The app spells the call onResult or onSuccess;
 * implementations override one, the other hands on to it.
 */
public interface ResultListener {
    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onSuccess(result);
    }
}
