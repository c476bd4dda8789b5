// Stand-in for androidx.compose.runtime.CompositionContext as kept in a slot (scrambled name ScopeRef).
package unnamed;

/** A composition context kept in a composition's slots, with the composer that made it. */
public abstract class ScopeRef {
    public final SlotComposer composer;

    protected ScopeRef(SlotComposer composer) {
        this.composer = composer;
    }
}
