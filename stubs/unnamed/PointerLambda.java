// Stand-in for a pointerInput block (scrambled name PointerLambda): kind 7 detects down-and-drag gestures for a
// selection handle's drag observer.
package unnamed;

/** The stand-in delivers no pointer events, so the block never runs. */
public final class PointerLambda implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final int kind;
    public final Object observer;

    public PointerLambda(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }
}
