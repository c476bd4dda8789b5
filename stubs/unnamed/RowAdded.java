// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (scrambled name RowAdded).
package unnamed;

/** A press started. */
public final class RowAdded implements ListChange {
}
