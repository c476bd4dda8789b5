package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;

/**
 * (The tracker is AutofillFocusTracker, R8 name j5: k = visibleBounds, f = autofillContext
 * (ConfigProvider, R8 name oz1, g = manager), h = view; the reads use those names.)
 * Four-argument callback that takes bounds as numbers and requests autofill for virtual node
 * request.g within them.
 */
public final class AutofillRequestFunction extends ot0 implements ah0 {
    public final AutofillFocusTracker owner;
    public final lu0 request;

    public AutofillRequestFunction(AutofillFocusTracker owner, lu0 request) {
        super(4);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object m(Object left, Object top, Object right, Object bottom) {
        int leftVal = ((Number) left).intValue();
        int topVal = ((Number) top).intValue();
        int rightVal = ((Number) right).intValue();
        int bottomVal = ((Number) bottom).intValue();

        // owner.visibleBounds is mutated in place, and that same Rect is what requestAutofill receives.
        Rect visibleBounds = this.owner.visibleBounds;
        visibleBounds.set(leftVal, topVal, rightVal, bottomVal);

        ConfigProvider autofillContext = this.owner.autofillContext;
        HostView composeView = this.owner.view;

        int virtualId = this.request.g;
        Rect rect = this.owner.visibleBounds;

        // autofillContext.manager must hold an AutofillManager, or the cast throws.
        AutofillManager manager = (AutofillManager) autofillContext.manager;

        manager.requestAutofill(composeView, virtualId, rect);

        return Unit.INSTANCE;
    }
}
