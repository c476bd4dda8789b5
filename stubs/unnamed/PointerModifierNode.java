// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement (not served here).
// Scrambled name PointerModifierNode (JsonValidator.pointerModifier). The stand-in views deliver no
// pointer input to it: the element stays in the modifier chain with its handler.
package unnamed;

/** Modifier.pointerInput: the handler that would receive the pointer events. */
public final class PointerModifierNode implements Composer2 {
    public final ActivityLog pointerInputHandler;

    public PointerModifierNode(ActivityLog pointerInputHandler) {
        this.pointerInputHandler = pointerInputHandler;
    }
}
