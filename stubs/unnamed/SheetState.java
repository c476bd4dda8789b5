// Stand-in for androidx.compose.material3.SheetState (no caller constructs DispatchingAction 23):
// the anchored state and its current value; nothing is animated.
package unnamed;

/** The sheet's current value, held by its anchored-draggable state. */
public final class SheetState implements SheetModel {
    /** The anchored-draggable state of the sheet. */
    public static final class Anchored extends DragState {
        /** The draggable state itself (SheetState.anchoredDraggableState.state as callers reach it). */
        public final Anchored state = this;
        public SheetValue currentValue;

        public Anchored(SheetValue initialValue) {
            this.currentValue = initialValue;
        }

        /** Confirms a change to the target value (as the default confirmValueChange, always true). */
        public Object animateTo(SheetValue target) {
            return Boolean.TRUE;
        }
    }

    public final Anchored anchored;
    /** The same anchored-draggable state under the name NestedFlingHandler reads. */
    public final DragState dragState;

    /** The anchored-draggable state as ModalBottomSheetBody reads it: currentValue as a State. */
    public final class Draggable {
        public final State currentValue = () -> anchored.currentValue;
    }

    public final Draggable draggable = new Draggable();

    public SheetState(SheetValue initialValue) {
        this.anchored = new Anchored(initialValue);
        this.dragState = this.anchored;
    }
}
