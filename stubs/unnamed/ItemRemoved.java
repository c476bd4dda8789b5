// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit (scrambled name ItemRemoved).
package unnamed;

/** The hover that item started has ended. */
public final class ItemRemoved implements ListChange {
    public final ItemAdded item;

    public ItemRemoved(ItemAdded item) {
        this.item = item;
    }
}
