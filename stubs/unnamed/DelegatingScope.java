// Stand-in for androidx.compose.runtime.ComposerImpl.CompositionContextImpl (scrambled name DelegatingScope).
package unnamed;

/**
 * A composition context: what a child composition (a dialog's or popup's view, r) takes from the
 * composition that made it, here its composition locals. Its value (State) is the locals map.
 */
public final class DelegatingScope extends ScopeRef implements State {
    public final long compoundHashKey;
    /** The composition locals at the point the context was made; updated every pass. */
    public final SnapshotValue compositionLocalScope = new SnapshotValue(MapBuilder.EMPTY, null);

    public DelegatingScope(SlotComposer composer, long compoundHashKey, Object slotTable, Object appliedChanges,
            Object registry) {
        super(composer);
        this.compoundHashKey = compoundHashKey;
    }

    @Override
    public Object getValue() {
        return compositionLocalScope.getValue();
    }
}
