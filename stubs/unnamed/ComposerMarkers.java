// Stand-in for androidx.compose.runtime.Composer.Companion (scrambled name ComposerMarkers).
package unnamed;

public final class ComposerMarkers {
    /** Composer.Empty: what rememberedValue() gives for a slot not yet written. */
    public static final Object EMPTY = SlotComposer.EMPTY;

    private ComposerMarkers() {
    }
}
