// Stand-in for androidx.compose.runtime.Composer.Companion (scrambled name RememberDefaults).
package unnamed;

/** Composer.Empty under another of its names: what rememberedValue returns for an empty slot. */
public final class RememberDefaults {
    public static final EmptyValue empty = NullSentinel.EMPTY;

    private RememberDefaults() {
    }
}
