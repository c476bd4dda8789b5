// Stand-in for the pointer-input blocks of TooltipBox's anchor (long press, hover) (scrambled name DragHandler).
package unnamed;

/** Kind 0 and 1: the anchor's two gesture handlers over the tooltip state; the stand-in delivers no pointer events. */
public final class DragHandler implements PointerInputHandler {
    public final SubmitRequest state;
    public final int kind;

    public DragHandler(SubmitRequest state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
