// Stand-in for the restart lambda of the composable JsonValidator.LoadingBox (scrambled name LoadingBoxRestart).
package unnamed;

import kotlin.Unit;

/** Composes JsonValidator.LoadingBox again with its first arguments; kind 0 is the only one used. */
public final class LoadingBoxRestart implements yg0 {
    private final ClientRequest request;
    private final ComputedValue content;
    private final int changed;
    private final int kind;

    public LoadingBoxRestart(ClientRequest request, ComputedValue content, int changed, int kind) {
        this.request = request;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object ignored) {
        JsonValidator.LoadingBox(request, content, (Composer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
