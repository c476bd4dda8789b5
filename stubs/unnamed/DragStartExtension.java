// Stand-in for the pointer-input block of Modifier.dragAndDropSource (scrambled name DragStartExtension).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Starts a drag of the newest item data on a long press. The stand-in views deliver no pointer
 * events to pointerInput blocks, so no drag is started; the captured state is kept for that block.
 */
public final class DragStartExtension implements PointerInputEventHandler {
    public final ContextProvider scope;
    public final ValueSetter dragState;
    public final PointerHandler handler;
    public final ValueSetter latestItem;

    public DragStartExtension(ContextProvider scope, ValueSetter dragState, PointerHandler handler, ValueSetter latestItem) {
        this.scope = scope;
        this.dragState = dragState;
        this.handler = handler;
        this.latestItem = latestItem;
    }
}
