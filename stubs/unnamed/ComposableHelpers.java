// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (scrambled name ComposableHelpers).
package unnamed;

import kotlin.jvm.functions.Function2;

/** rememberComposableLambda: the block as a composable slot; the stand-in keeps no lambda instance. */
public final class ComposableHelpers {
    private ComposableHelpers() {
    }

    public static Content rememberComposable(int key, Object block, Composer composer) {
        return new Content() {
            @Override
            public Object invoke(Object c, Object changed) {
                if (block instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
                }
                return ((kotlin.jvm.functions.Function0) block).invoke();
            }
        };
    }
}
