// Stand-in for TextFieldSelectionManager.handleDragObserver(isStartHandle) (scrambled name SelectionStartLambda).
package unnamed;

/** The drag observer of one selection handle of a text field. */
public final class SelectionStartLambda implements HandleDragObserver {
    public final SelectionManager selectionManager;
    public final boolean isStartHandle;

    public SelectionStartLambda(SelectionManager selectionManager, boolean isStartHandle) {
        this.selectionManager = selectionManager;
        this.isStartHandle = isStartHandle;
    }
}
