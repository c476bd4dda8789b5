// Stand-in for the restart lambda of CompositionLocalProvider (scrambled name ProvidersRestart).
package unnamed;

import kotlin.Unit;

/**
 * Composes a CompositionLocalProvider again with its first arguments: kind 2 is the one-value form
 * (ProvidePresentLocal), kind 3 the array form (ProvideLocalsArray).
 */
@SuppressWarnings("rawtypes")
public final class ProvidersRestart implements yg0 {
    private final int changed;
    private final int kind;
    private final Object values;
    private final Object content;

    public ProvidersRestart(int changed, int kind, Object values, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.values = values;
        this.content = content;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        int flags = BitUtils.updateChangedFlags(changed | 1);
        if (kind == 2) {
            JsonValidator.ProvidePresentLocal((ValueHolder2) values, (ComputedValue) content, (Composer) composer, flags);
        } else {
            JsonValidator.ProvideLocalsArray((ValueHolder2[]) values, (ComposableContent) content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
