// Stand-in for androidx.lifecycle.DefaultLifecycleObserver (scrambled name InitCallback); the
// only callback its users override is onResume (here onInitialized).
package unnamed;

public interface InitCallback extends BaseCallback {
    /** Called when the owner reaches RESUMED. */
    void onInitialized(InitResult owner);
}
