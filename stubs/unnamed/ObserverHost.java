// Stand-in for androidx.lifecycle.LifecycleRegistry (scrambled name ObserverHost; Lifecycle).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds an owner's lifecycle state and brings every observer, one event at a time, to it.
 * Observers are StateCallback (each event), InitCallback (onResume) or other BaseCallbacks
 * (state tracked, no calls). state and currentState always hold the same value.
 */
public class ObserverHost implements EmojiRegistry {
    public final LifecycleSource owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final LinkedHashMap<BaseCallback, LifecycleState> observers = new LinkedHashMap<>();

    public ObserverHost(LifecycleSource owner) {
        this.owner = owner;
    }

    public void addObserver(BaseCallback observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync(observer);
    }

    /**
     * The call EmojiCompatInitializer's observer makes after its one resume: in the library it is
     * removeObserver, so the delayed load is posted once.
     */
    @Override
    public void register(BaseCallback observer) {
        removeObserver(observer);
    }

    public void removeObserver(BaseCallback observer) {
        observers.remove(observer);
    }

    /** Moves to the state that event leads to. */
    public void handleEvent(LifecycleEvent event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state + " in component " + owner);
        }
        state = next;
        currentState = next;
        for (BaseCallback observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
        if (next == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(BaseCallback observer) {
        while (true) {
            LifecycleState at = observers.get(observer);
            if (at == null || at == state) {
                return;
            }
            LifecycleEvent event = at.compareTo(state) < 0 ? LifecycleEvent.upTo(nextUp(at)) : LifecycleEvent.downFrom(at);
            if (event == null) {
                // INITIALIZED observers of a destroyed owner just end there.
                observers.put(observer, state);
                return;
            }
            observers.put(observer, event.getTargetState());
            dispatch(observer, event);
        }
    }

    private static LifecycleState nextUp(LifecycleState at) {
        switch (at) {
            case DESTROYED:
            case INITIALIZED:
                return LifecycleState.CREATED;
            case CREATED:
                return LifecycleState.STARTED;
            default:
                return LifecycleState.RESUMED;
        }
    }

    private void dispatch(BaseCallback observer, LifecycleEvent event) {
        if (observer instanceof StateCallback) {
            ((StateCallback) observer).onStateUpdate(owner, event);
        } else if (observer instanceof InitCallback && event == LifecycleEvent.ON_RESUME) {
            ((InitCallback) observer).onInitialized(owner instanceof InitResult ? (InitResult) owner : null);
        }
    }
}
