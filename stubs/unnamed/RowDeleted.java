// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel (scrambled name RowDeleted).
package unnamed;

/** The press row was cancelled. */
public final class RowDeleted implements ListChange {
    public final RowAdded row;

    public RowDeleted(RowAdded row) {
        this.row = row;
    }
}
