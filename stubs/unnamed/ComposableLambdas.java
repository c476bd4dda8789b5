// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (scrambled name ComposableLambdas).
package unnamed;

/** rememberComposableLambda: see ComputedValue.remember. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static cs rememberLambda(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs wrap(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }
}
