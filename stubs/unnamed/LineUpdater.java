// Stand-in for the restart lambda of androidx.compose.material3.HorizontalDivider (scrambled name LineUpdater).
package unnamed;

import kotlin.Unit;

/** Composes ComposeInternals.divider again with the captured arguments. */
@SuppressWarnings("rawtypes")
public final class LineUpdater implements BinaryOperator {
    private final Composer2 modifier;
    private final float thickness;
    private final long color;
    private final int changed;

    public LineUpdater(Composer2 modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeInternals.divider(modifier, thickness, color, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
