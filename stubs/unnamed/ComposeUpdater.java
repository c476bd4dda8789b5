// Stand-in for the restart lambda of TooltipBox (ComposeInternals.requestContainer) (scrambled name ComposeUpdater).
package unnamed;

import kotlin.Unit;

/** Composes ComposeInternals.requestContainer again with the captured arguments. */
@SuppressWarnings("rawtypes")
public final class ComposeUpdater implements BinaryOperator {
    private final ScreenHost positionProvider;
    private final ComputedValue tooltip;
    private final SubmitRequest state;
    private final ComputedValue content;
    private final int changed;

    public ComposeUpdater(ScreenHost positionProvider, ComputedValue tooltip, SubmitRequest state, ComputedValue content,
            int changed) {
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeInternals.requestContainer(positionProvider, tooltip, state, content, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
