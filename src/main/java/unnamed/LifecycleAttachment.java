/*
 * Ties a saved-state provider to a lifecycle under key. attach registers the owner's provider with
 * the handler and starts observing the lifecycle. ON_DESTROY marks the attachment detached and
 * removes the observer, so it can be attached again afterwards. close does nothing.
 */
package unnamed;

public final class LifecycleAttachment implements StateCallback, AutoCloseable {
    public final String key;
    public final SavedStateHandleHolder owner;
    public boolean attached;

    public LifecycleAttachment(String str, SavedStateHandleHolder owner) {
        this.key = str;
        this.owner = owner;
    }

    @Override
    public void close() {
    }

    @Override
    public void onStateUpdate(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(ConfigurableHandler handler, ObserverHost lifecycle) {
        handler.getClass();
        lifecycle.getClass();

        // Calling attach a second time while still attached reports through
        // Preconditions.checkState instead of registering twice.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            BundleSupplier savedStateProvider = (BundleSupplier) owner.value.savedStateProvider;
            handler.registerSavedStateProvider(key, savedStateProvider);
            return;
        }
        Preconditions.checkState("Already attached to lifecycleOwner");
    }
}
