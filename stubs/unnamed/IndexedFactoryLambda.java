// Stand-in for an R8-merged Function0 lambda class (scrambled name IndexedFactoryLambda).
package unnamed;

import java.util.Collections;

/** A factory picked by kind. Kind 25: a new, empty SaveableStateHolder. */
public final class IndexedFactoryLambda implements ClickAction<Object> {
    public final int kind;

    public IndexedFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return new SaveableRegistryHolder(Collections.emptyMap());
            default:
                throw new IllegalStateException("Unknown factory kind " + kind);
        }
    }
}
