// Stand-in for androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState (scrambled name InteractionStates).
package unnamed;

/** The stand-in's interaction sources emit nothing, so a field never reads as focused. */
public final class InteractionStates {
    private InteractionStates() {
    }

    public static State deriveAnimatedVisibility(Settings2 source, Composer composer, int changed) {
        return () -> Boolean.FALSE;
    }
}
