// Stand-in for Modifier.pointerInput(key, handler) as TooltipBox's anchor uses it (scrambled name DragModifiers).
package unnamed;

public final class DragModifiers {
    private DragModifiers() {
    }

    /** pointerInput(key, handler): the element joins the chain; the stand-in delivers no pointer events. */
    public static Composer2 withDrag(Composer2 modifier, Object key, DragHandler handler) {
        return modifier.then(new PointerInputElement(handler));
    }
}
