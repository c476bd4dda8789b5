// Stand-in for androidx.compose.runtime.Composer.Companion (scrambled name RememberSlots).
package unnamed;

/** Holds Composer.Empty, the value rememberedValue() gives for a slot not yet written. */
public final class RememberSlots {
    public static final DispatchHelper EMPTY = NullSentinel.EMPTY;

    private RememberSlots() {
    }
}
