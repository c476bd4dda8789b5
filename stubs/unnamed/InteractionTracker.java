// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource() (scrambled name InteractionTracker).
package unnamed;

/** A new interaction source; the stand-in emits no interactions. */
public final class InteractionTracker implements ColorSource {
}
