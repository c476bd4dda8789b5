// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (scrambled name LambdaMemo).
package unnamed;

/** rememberComposableLambda: see ComputedValue.remember. */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static cs remember(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }
}
