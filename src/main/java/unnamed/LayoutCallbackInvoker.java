/*
 * Defers a dispatch: the constructor captures an owner, a callback, a node, a label and an action,
 * and invoke hands the last four to the owner's dispatch in a single call. It then returns Unit so
 * the object can serve as a Kotlin-style no-argument function.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutCallbackInvoker
        extends ot0
        implements ClickAction {
    public final LayoutOwner owner;
    public final ClickAction callback;
    public final NodeHandle node;
    public final String label;
    public final Source action;

    public LayoutCallbackInvoker(LayoutOwner owner,
                                 ClickAction callback,
                                 NodeHandle node,
                                 String label,
                                 Source action) {
        super(0);
        this.owner = owner;
        this.callback = callback;
        this.node = node;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        String label = this.label;
        Source action = this.action;
        // Nothing is computed here, so the order and content of the call are fixed entirely by the
        // captured fields.
        owner.dispatch(callback, node, label, action);
        return Unit.INSTANCE;
    }
}
