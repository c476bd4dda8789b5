// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release (scrambled name RowRemoved).
package unnamed;

/** The press row was released. */
public final class RowRemoved implements ListChange {
    public final RowAdded row;

    public RowRemoved(RowAdded row) {
        this.row = row;
    }
}
