package unnamed;

import kotlin.Unit;

/**
 * The restart lambda of MiscUtils.ProviderSwitchContent (kind 3) and MiscUtils.DefaultIconContent
 * (kind 4): calls the function again with its captured arguments and the captured changed flags
 * with the low bit set.
 */
public final class ComposeBlock implements BinaryOperator {
    public final Composer2 modifier;
    public final ComputedValue content;
    public final int changed;
    public final int kind;

    public ComposeBlock(Composer2 modifier, ComputedValue content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = BitUtils.updateChangedFlags(this.changed | 1);
        if (this.kind == 3) {
            MiscUtils.ProviderSwitchContent(this.modifier, this.content, (SlotComposer) composer, flags);
        } else {
            MiscUtils.DefaultIconContent(this.modifier, this.content, (SlotComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
