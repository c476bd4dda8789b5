// Stand-in for androidx.compose.runtime.CompositionLocalKt and composition locals of compose ui (scrambled name LocalProviders; other helpers add their locals here).
package unnamed;

/** CompositionLocalProvider(value, content) as provide; see JsonValidator.ProvidePresentLocal. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ValueHolder2 value, ComputedValue content, SlotComposer composer, int changed) {
        JsonValidator.ProvidePresentLocal(value, content, (Composer) composer, changed);
    }
}
