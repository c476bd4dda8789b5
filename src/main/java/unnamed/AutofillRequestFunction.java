package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

/**
 * Four-argument callback that takes bounds as numbers and requests autofill for virtual node
 * request.g within them.
 */
public final class AutofillRequestFunction extends ot0 implements ah0 {
    public final j5 owner;
    public final lu0 request;

    public AutofillRequestFunction(j5 owner, lu0 request) {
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

        // owner.k is mutated in place, and that same Rect is what requestAutofill receives.
        Rect visibleBounds = this.owner.k;
        visibleBounds.set(leftVal, topVal, rightVal, bottomVal);

        oz1 autofillContext = this.owner.f;
        j6 composeView = this.owner.h;

        int virtualId = this.request.g;
        Rect rect = this.owner.k;

        // autofillContext.g must hold an AutofillManager, or the cast throws.
        AutofillManager manager = (AutofillManager) autofillContext.g;

        manager.requestAutofill(composeView, virtualId, rect);

        return yr2.a;
    }
}
