// Stand-in for an R8-merged Function0 lambda class of Compose UI nodes (scrambled name NodeAction).
package unnamed;

import kotlin.Unit;

/**
 * A node's lambda picked by kind. Kind 3: CacheDrawModifierNode's cache build, which runs the
 * node's draw action on the cache scope.
 */
public final class NodeAction implements ClickAction<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public NodeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown node action kind " + kind);
        }
        ((CachedDrawNode) first).drawAction.invoke(second);
        return Unit.INSTANCE;
    }
}
