// Stand-in for androidx.lifecycle.LiveData.ObserverWrapper (scrambled name LifecycleBinding).
package unnamed;

/** An observer of a LiveData (FragmentRef) with its active flag and the version it has seen. */
public abstract class LifecycleBinding {
    public final FragmentRef liveData;
    public final FragmentSpec observer;
    public boolean active;
    public int lastVersion = -1;

    public LifecycleBinding(FragmentRef liveData, FragmentSpec observer) {
        this.liveData = liveData;
        this.observer = observer;
        liveData.attach(observer, this);
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleHost owner) {
        return false;
    }

    public void detach() {
    }

    /** LifecycleEventObserver callback of lifecycle-bound subclasses. */
    public abstract void onStateChanged(LifecycleHost owner, LifecycleEvent event);

    public void onStateUpdate(LifecycleSource owner, LifecycleEvent event) {
        onStateChanged(owner instanceof LifecycleHost ? (LifecycleHost) owner : null, event);
    }

    public void activeStateChanged(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        if (active) {
            liveData.considerNotify(this);
        }
    }
}
