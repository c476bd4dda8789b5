// Stand-in for androidx.compose.runtime.Composer.Companion (scrambled name SlotMarkers).
package unnamed;

/** Holds Composer.Empty, the value rememberedValue() gives for a slot not yet written. */
public final class SlotMarkers {
    public static final DispatchHelper EMPTY = NullSentinel.EMPTY;

    private SlotMarkers() {
    }
}
