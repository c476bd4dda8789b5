/*
 * Captures the arguments of one MiscUtils.ProbeStatusContent call so it can be repeated. Given a
 * Composer, invoke calls it again with the same content, applier, scope, state and computed value.
 * The flags it passes are the stored flags with bit 0 set, run through
 * BitUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class ProbeStatusRecompose implements BinaryOperator {
    public final ClickAction content;
    public final long applier;
    public final InheritMarker scope;
    public final ValueTracker state;
    public final ComputedValue _changedFlags;
    public final int flags;

    public ProbeStatusRecompose(ClickAction content, long applier, InheritMarker scope, ValueTracker state,
                                ComputedValue _changedFlags, int flags) {
        this.content = content;
        this.applier = applier;
        this.scope = scope;
        this.state = state;
        this.flags = flags;
        this._changedFlags = _changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Both arguments are cast before use; the changed-flags value is only unboxed and then
        // ignored, so a non-Integer argument throws here.
        Composer _composer = (Composer) composer;
        ((Integer) changedFlags).intValue();
        int updatedChangedFlags = BitUtils.updateChangedFlags(this.flags | 1);
        MiscUtils.ProbeStatusContent(content, applier, scope, state, _changedFlags, _composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
