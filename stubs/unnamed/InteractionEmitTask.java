// Stand-in for the suspend lambda that emits a press cancel/release for a node (kinds 0 and 1) (scrambled name InteractionEmitTask).
package unnamed;

import kotlin.Unit;

/** Emits the end of an interaction; the stand-in's interaction sources have no collectors, so it only completes. */
public final class InteractionEmitTask implements BinaryOperator {
    public final InteractionNode node;
    public final InteractionEvent event;
    public final int kind;

    public InteractionEmitTask(InteractionNode node, InteractionEvent event, Object continuation, int kind) {
        this.node = node;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
