// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (scrambled name LambdaFactory).
package unnamed;

/** rememberComposableLambda: see ComputedValue.remember. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static cs rememberLambda(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }
}
