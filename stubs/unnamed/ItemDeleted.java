// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Unfocus (scrambled name ItemDeleted).
package unnamed;

/** The focus that item (a FocusInteraction.Focus, NoOpHandler) gave has been lost. */
public final class ItemDeleted implements ListChange {
    public final NoOpHandler item;

    public ItemDeleted(NoOpHandler item) {
        this.item = item;
    }
}
