// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement (scrambled name PointerInputElement).
package unnamed;

/** Modifier.pointerInput(handler): kept in the chain; the stand-in view delivers no pointer events to it. */
public final class PointerInputElement implements Composer2 {
    public final PointerInputHandler handler;

    public PointerInputElement(PointerInputHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerInputElement && ((PointerInputElement) other).handler == handler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handler);
    }
}
