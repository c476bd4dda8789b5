// Stand-in for the onGloballyPositioned callback of Compose's Popup (scrambled name MainThreadLambda).
package unnamed;

import kotlin.Unit;

/** kind 0 (ScreenHost): the anchor's new coordinates go to the popup, which places itself again. */
public final class MainThreadLambda implements ActivityLog {
    private final Object target;
    private final int kind;

    public MainThreadLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object h(Object coordinates) {
        if (kind == 0) {
            ScreenHost host = (ScreenHost) target;
            host.parentLayoutCoordinates = coordinates;
            host.refreshPosition();
        }
        return Unit.INSTANCE;
    }
}
