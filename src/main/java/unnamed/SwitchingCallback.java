/*
 * Adapts a no-argument block to a one-argument callback, with kind choosing how. Kinds 0 and 1 run
 * the block and return Unit, 2 returns its result as a float, and any other kind returns it cast
 * to StateValue.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchingCallback implements ActivityLog {

    public final int kind;
    public final Action block;

    public SwitchingCallback(final int n, final Action block) {
        this.kind = n;
        this.block = block;
    }

    @Override // unnamed.ActionType
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Action block = this.block;
        // The argument is only cast, to Throwable, StateValue, Float or AppSettings depending on
        // kind, and a mismatched type throws ClassCastException before the block runs.
        switch (kind) {
            default: {
                final AppSettings obj = (AppSettings)o;
                return (StateValue)block.invoke();
            }
            case 2: {
                final float floatValue = ((Float)o).floatValue();
                return ((Number)block.invoke()).floatValue();
            }
            case 1: {
                final StateValue state = (StateValue)o;
                block.invoke();
                return unit;
            }
            case 0: {
                final Throwable t = (Throwable)o;
                block.invoke();
                return unit;
            }
        }
    }
}
