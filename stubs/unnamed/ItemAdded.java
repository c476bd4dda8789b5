// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter (scrambled name ItemAdded).
package unnamed;

/** The pointer started hovering. */
public final class ItemAdded implements ListChange {
}
