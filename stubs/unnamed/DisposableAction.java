// Stand-in for the DisposableEffectResult implementations of CallbackDispatcher's effects (scrambled name DisposableAction).
package unnamed;

import android.view.View;

/**
 * Undoes what the effect did when it leaves the composition: kind 3 unsubscribes the other
 * registry, kind 4 closes the subscription, kind 5 removes the listener, kind 6 detaches the view,
 * kind 2 drops the drag state kept for the pointer handler (the state goes back to null, its
 * value when the handler was set up).
 */
public final class DisposableAction implements Invokable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke() {
        switch (kind) {
            case 2:
                ((ValueSetter) first).setValue(null);
                return;
            case 3:
                ((ListenerRegistry) first).subscribers.remove(second);
                return;
            case 4:
                ((Subscription) second).close();
                return;
            case 5:
                ((ListenerRegistry) first).listeners.remove(second);
                return;
            case 6:
                ((ViewAttacher) first).detach((View) second);
                return;
            default:
                throw new UnsupportedOperationException("DisposableAction kind " + kind);
        }
    }
}
