// Stand-in for the ruler capture block of androidx.compose.ui.node.LookaheadCapablePlaceable (scrambled name RenderRequest).
package unnamed;

import kotlin.Unit;

/**
 * Runs the rulers block of the task's measure result with the node as its scope, after noting on
 * the task the size and position it is captured at.
 */
public final class RenderRequest implements ClickAction {
    private final LayoutNodeBase node;
    private final long packedSize;
    private final long lastSize;
    private final RenderTask task;

    public RenderRequest(LayoutNodeBase node, long packedSize, long lastSize, RenderTask task) {
        this.node = node;
        this.packedSize = packedSize;
        this.lastSize = lastSize;
        this.task = task;
    }

    @Override
    public Object invoke() {
        task.packedSize = packedSize;
        task.lastSize = lastSize;
        ActivityLog rulers = task.store.getOwner();
        if (rulers != null) {
            rulers.invoke(node);
        }
        return Unit.INSTANCE;
    }
}
