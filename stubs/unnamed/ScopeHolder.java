// Stand-in for androidx.compose.runtime.RememberObserverHolder (scrambled name ScopeHolder).
package unnamed;

/** A remembered value that is told of its life in the composition through the value it holds. */
public class ScopeHolder implements EffectObserver {
    public final Object value;

    public ScopeHolder(Object value) {
        this.value = value;
    }

    @Override
    public void onEnter() {
        if (value instanceof EffectObserver) {
            ((EffectObserver) value).onEnter();
        }
    }

    @Override
    public void onExit() {
        if (value instanceof EffectObserver) {
            ((EffectObserver) value).onExit();
        }
    }

    @Override
    public void onDispose() {
        if (value instanceof EffectObserver) {
            ((EffectObserver) value).onDispose();
        }
    }
}
