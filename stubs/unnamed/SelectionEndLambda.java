// Stand-in for the handle-position OffsetProvider of a text field handle (scrambled name SelectionEndLambda).
package unnamed;

/** The position of one selection handle: the selection manager's handle position. */
public final class SelectionEndLambda implements Holder2 {
    public final SelectionManager selectionManager;
    public final boolean isStartHandle;

    public SelectionEndLambda(SelectionManager selectionManager, boolean isStartHandle) {
        this.selectionManager = selectionManager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public long provide() {
        return selectionManager.getOffset(isStartHandle);
    }
}
