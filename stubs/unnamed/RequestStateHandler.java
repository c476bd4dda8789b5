// Stand-in for the onGloballyPositioned block of TooltipBox's anchor (scrambled name RequestStateHandler).
package unnamed;

/** Kind 0: records the anchor's placement for the tooltip; the stand-in views report no placement. */
public final class RequestStateHandler {
    public final int kind;
    public final SubmitRequest state;
    public final ValueSetter target;

    public RequestStateHandler(int kind, SubmitRequest state, ValueSetter target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }
}
