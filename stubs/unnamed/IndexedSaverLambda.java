// Stand-in for an R8-merged Function2 lambda class (scrambled name IndexedSaverLambda).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A save function (scope, value) picked by kind. Kind 28: a lazy layout registry's saved values, null when empty. */
@SuppressWarnings("rawtypes")
public final class IndexedSaverLambda implements TwoArgFunction {
    public final int kind;

    public IndexedSaverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 28: {
                java.util.Map saved = ((RegistryWrapper) value).performSave();
                return saved.isEmpty() ? null : saved;
            }
            default:
                throw new IllegalStateException("Unknown saver kind " + kind);
        }
    }
}
