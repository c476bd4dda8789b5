/*
 * Holds MiscUtils.SelectionHandle's arguments so that the composer can call that function again
 * with them, casting the composer it receives to SlotComposer.
 */
package unnamed;

import kotlin.Unit;

/** The restart lambda of MiscUtils.SelectionHandle: calls it again with its captured arguments. */
public final class SelectionHandleBlock implements BinaryOperator {
    public final boolean isStartHandle;
    public final HandleType handleType;
    public final SelectionManager selectionManager;
    public final int changed;

    public SelectionHandleBlock(boolean isStartHandle, HandleType handleType, SelectionManager selectionManager, int changed) {
        this.isStartHandle = isStartHandle;
        this.handleType = handleType;
        this.selectionManager = selectionManager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The incoming changedFlags is ignored. Instead, the captured changed value, with bit 0
        // set, goes through BitUtils.updateChangedFlags.
        MiscUtils.SelectionHandle(this.isStartHandle, this.handleType, this.selectionManager, (SlotComposer) composer,
                BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
