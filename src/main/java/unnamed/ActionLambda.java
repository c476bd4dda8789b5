package unnamed;

import android.app.Activity;
import kotlin.Unit;

/**
 * No-argument lambdas merged into one class (kind tells them apart). Kind 5: the main screen's
 * "Добавить кнопку в шторку" asks to add the quick-settings tile (MapUtil.requestTileAdd, whose
 * result shows as a toast). Kind 12: a FullScreenDialog's back press asks for dismissal through
 * the dialog's current onDismissRequest.
 */
public final class ActionLambda implements ClickAction {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The main screen's activity callback (ComposeLambda.composeScreen: new ActionLambda(activity, 5)). */
    public ActionLambda(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                MapUtil.requestTileAdd((Activity) target);
                return Unit.INSTANCE;
            case 12:
                ((FullScreenDialog) target).onDismissRequest.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
    }
}
