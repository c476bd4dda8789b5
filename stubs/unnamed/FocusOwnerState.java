// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl as a focus search step reads it (its root focus node).
package unnamed;

public final class FocusOwnerState {
    public final FocusNode root;

    public FocusOwnerState(FocusNode root) {
        this.root = root;
    }
}
