// Stand-in for the R8-merged composable lambda bodies of class hs (fields j, k, l, m, wrapped by Palettes).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Four composable lambda singletons; kind picks which one. */
@SuppressWarnings("rawtypes")
public final class hs implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public static final hs j = new hs(0);
    public static final hs k = new hs(1);
    public static final hs l = new hs(2);
    public static final hs m = new hs(3);

    public final int kind;

    private hs(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Not in the source: the bodies of these lambdas; invoked as (composer, changed) each emits nothing.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Not in the source: the bodies of these lambdas; with a scope each emits nothing.
        return kotlin.Unit.INSTANCE;
    }
}
