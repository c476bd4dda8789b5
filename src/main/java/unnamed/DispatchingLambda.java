/*
 * Packs one of eleven composable calls and its arguments into a BinaryOperator, so the call can be
 * rerun later with a new composer. Each constructor fixes kind, either to a set value or to one
 * the caller passes. invoke switches on kind, casts first, second and owner to the target's
 * parameter types, and derives the changed mask from flags.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchingLambda implements BinaryOperator {
    // Selects which composable this lambda forwards to
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int flags;

    public DispatchingLambda(ComputedValue owner, Object first, Object second, int flags) {
        kind = 3;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        RenderComposer composer = (RenderComposer) composerValue;
        // The casts happen only here, so a kind paired with wrongly typed arguments fails with
        // ClassCastException at invoke time, not at construction. Most cases OR 1 into flags
        // before calling BitUtils.updateChangedFlags.
        switch (kind) {
            case 0: SlotComposables.Block((SlotSpec) first, (SlotAlignment) second, (ComputedValue) owner, composer, BitUtils.updateChangedFlags(flags | 1)); break;
            case 1: ComposeRenderer.renderFactory((Composer2) first, (Factory) second, (ComputedValue) owner, composer, BitUtils.updateChangedFlags(flags | 1)); break;
            case 2: ComposeInternals.ComposeFooterContent((SubmitRequest) first, (ValueSetter) second, (ComputedValue) owner, composer, BitUtils.updateChangedFlags(flags | 1)); break;
            // Kind 3 differs from the others: it ORs 1 into the value that updateChangedFlags
            // returns, not into flags.
            case 3: ((ComputedValue) owner).compute(first, second, composer, BitUtils.updateChangedFlags(flags) | 1); break;
            // Kind 4 passes updateChangedFlags(1) as the mask and hands the raw flags on as a
            // separate last argument.
            case 4: RenderHelper.apply((Composer2) first, (ListenerStore) second, (ActivityLog) owner, composer, BitUtils.updateChangedFlags(1), this.flags); break;
            case 5: RenderHelper.render((ListenerStore) first, (Composer2) second, (ComputedValue) owner, composer, BitUtils.updateChangedFlags(flags | 1)); break;
            case 6: SignalHelper.attachSignal((SignalChannelHolder) first, (TimeProvider) second, (ClickAction) owner, composer, BitUtils.updateChangedFlags(flags | 1)); break;
            // Kind 7 also uses updateChangedFlags(1) and passes second, flags and owner without
            // casting them.
            case 7: CacheFactory.createCache((Holder) first, this.second, this.flags, this.owner, composer, BitUtils.updateChangedFlags(1)); break;
            case 8: ((PairResult) first).process(second, (ComputedValue) owner, composer, BitUtils.updateChangedFlags(flags | 1)); break;
            case 9: GalbeMexUi.renderDetailRow((String) first, (ClickAction) second, (ClickAction) owner, composer, BitUtils.updateChangedFlags(flags | 1)); break;
            // Reached for kind 10 and for any kind value not listed above, so a constructor given
            // an unknown kind ends up here.
            default: ((BoxContainer) first).Content(second, (ComputedValue) owner, composer, BitUtils.updateChangedFlags(flags | 1)); break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 4, so flags reach RenderHelper.apply as a separate argument.
     */
    public DispatchingLambda(Composer2 first, ListenerStore second, ActivityLog owner, int mask, int flags) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * Fixes kind 7, so flags reach CacheFactory.createCache as a plain argument.
     */
    public DispatchingLambda(Holder first, Object second, int flags, Object owner, int mask) {
        kind = 7;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.owner = owner;
    }

    /** Kind 0: the restart of JsonValidator.Box (offset provider, alignment, content). */
    public DispatchingLambda(PaddingValues first, Alignment second, ComputedValue owner, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.flags = flags;
    }

    public DispatchingLambda(SubmitRequest first, ValueSetter second, ComputedValue owner, int flags) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * The caller chooses kind, and the argument types must match the casts in that kind's case in
     * invoke.
     */
    public DispatchingLambda(Object first, Object second, FunctionBase owner, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.flags = flags;
    }
}
