/*
 * Modifier node that passes each received event straight to the handler given at construction,
 * adding no behaviour of its own.
 */
package unnamed;

public final class ForwardingHandler extends LayoutModifierNode implements SemanticsReceiverNode {
    public final ActionType handler;

    public ForwardingHandler(ActionType handler) {
        this.handler = handler;
    }

    @Override
    public final void handleEvent(ResultCallback event) {
        this.handler.handle(event);
    }
}
