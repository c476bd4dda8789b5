/*
 * Observer binding tied to a LifecycleHost. It counts as active while the host's lifecycle is at
 * least STARTED, removes its observer from the source once the host is DESTROYED, and detaches by
 * unregistering itself from the host's lifecycle.
 */
package unnamed;

public final class LifecycleObserverSlot extends LifecycleBinding implements StateCallback {
    public final LifecycleHost host;
    public final FragmentRef source;

    public LifecycleObserverSlot(FragmentRef source, LifecycleHost host, FragmentSpec observer) {
        super(source, observer);
        this.source = source;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent event) {
        LifecycleHost host = this.host;
        LifecycleState state = host.getLifecycle().state;
        if (state == LifecycleState.DESTROYED) {
            this.source.removeObserver(this.observer);
            return;
        }
        // Repeats until the state stops changing while the active flag is updated.
        LifecycleState next;
        // Each pass hands shouldBeActive to activeStateChanged and then reads the state again. For
        // example, CREATED followed by a read of STARTED takes a second pass, and a further
        // STARTED read ends the loop.
        for (LifecycleState previous = null; previous != state; previous = state, state = next) {
            activeStateChanged(shouldBeActive());
            next = host.getLifecycle().state;
        }
    }

    @Override
    public final void detach() {
        this.host.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleHost lifecycleHost) {
        return this.host == lifecycleHost;
    }

    @Override
    public final boolean shouldBeActive() {
        // compareTo follows enum declaration order, so every state declared after STARTED also
        // counts as active.
        return this.host.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0;
    }
}
