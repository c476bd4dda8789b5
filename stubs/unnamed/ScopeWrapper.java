// Stand-in for androidx.compose.runtime.ComposerImpl.CompositionContextHolder (scrambled name ScopeWrapper).
package unnamed;

/** Keeps a composition context (scope) in the composition that made it. */
public final class ScopeWrapper implements EffectObserver {
    public final DelegatingScope scope;

    public ScopeWrapper(DelegatingScope scope) {
        this.scope = scope;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public void onDispose() {
    }
}
