// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (MiscUtils and VpnSetupTask import it by this name).
package androidx.compose.ui.input.pointer;

/**
 * The suspend block a pointerInput modifier runs over the pointer events. It is the type the app's
 * code also names unnamed.PointerInputHandler; the stand-in delivers no events.
 */
public interface PointerInputEventHandler extends unnamed.PointerInputHandler {
}
