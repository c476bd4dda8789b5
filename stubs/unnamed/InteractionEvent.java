// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press / Interaction (scrambled name InteractionEvent).
package unnamed;

/** An interaction a node has emitted (a press, a hover). */
public interface InteractionEvent {
}
