// Stand-in for material3 ScaffoldLayout's slot lambdas (MiscUtils.StatusPanel: kind 4 the top bar, 3 the snackbar
// host, 2 the floating action button).
package unnamed;

import kotlin.Unit;

/** Composes the wrapped slot content. */
public final class SlotWrapper implements BinaryOperator {
    public final int kind;
    public final SlotContent slot;

    public SlotWrapper(int kind, SlotContent slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SlotComposer c = (SlotComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            this.slot.invoke(composer, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
