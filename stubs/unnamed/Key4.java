// Stand-in for androidx.activity.result.ActivityResultCallback (scrambled name Key4).
package unnamed;

public interface Key4 {
    void onResult(Object result);

    /** The same call under the name LifecycleRegistration uses. */
    default void deliver(Object result) {
        onResult(result);
    }
}
