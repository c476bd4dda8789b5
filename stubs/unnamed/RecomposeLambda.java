// Stand-in for an R8-merged restart lambda class (scrambled name RecomposeLambda).
package unnamed;

import kotlin.Unit;

/** Composes a function again with its first arguments. Kind 2: CacheFactory.provideSaveableRegistry. */
@SuppressWarnings("rawtypes")
public final class RecomposeLambda implements yg0 {
    private final Object content;
    private final int changed;
    private final int kind;

    public RecomposeLambda(Object content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object composer, Object ignored) {
        switch (kind) {
            case 2:
                CacheFactory.provideSaveableRegistry((ComposableContent) content, (ComposerState) composer, BitUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown restart kind " + kind);
        }
    }
}
