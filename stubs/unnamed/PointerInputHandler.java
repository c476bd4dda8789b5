// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (scrambled name PointerInputHandler).
package unnamed;

/** The suspend block a pointerInput modifier runs over the pointer events; the stand-in delivers no events. */
public interface PointerInputHandler {
}
