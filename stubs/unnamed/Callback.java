// Stand-in for the LaunchedEffect block of Compose's Popup (scrambled name Callback).
package unnamed;

import kotlin.Unit;

/**
 * kind 4 (ScreenHost): the popup polls where its anchor is on screen and places itself again. The
 * real block repeats this every frame while active; the stand-in polls once each time it runs.
 */
public final class Callback implements BinaryOperator {
    private final Object target;
    private final Object extra;
    private final int kind;

    public Callback(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 4) {
            ((ScreenHost) target).pollForLocationOnScreenChange();
        }
        return Unit.INSTANCE;
    }
}
