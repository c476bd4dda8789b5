// Stand-in for the restart lambda of the composable JsonValidator.Badge (scrambled name BadgeRestartBlock).
package unnamed;

import kotlin.Unit;

/** Composes JsonValidator.Badge again with its first arguments. */
public final class BadgeRestartBlock implements yg0 {
    private final Composer2 modifier;
    private final ClickAction onClick;
    private final boolean enabled;
    private final int changed;

    public BadgeRestartBlock(Composer2 modifier, ClickAction onClick, boolean enabled, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        JsonValidator.Badge(modifier, onClick, enabled, (Composer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
