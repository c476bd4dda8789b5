// Stand-in for the bounds lambda of androidx.compose.ui.autofill.AndroidAutofillManager.onFocusChanged (scrambled name AutofillRequestTask).
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import kotlin.Unit;

/**
 * Four-argument callback that takes a node's bounds as numbers and tells the platform autofill
 * manager that virtual node id of the tracker's view was entered with those bounds.
 */
public final class AutofillRequestTask extends ot0 implements ah0 {
    public final AutofillFocusTracker owner;
    public final int id;

    public AutofillRequestTask(AutofillFocusTracker owner, int id) {
        super(4);
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object m(Object left, Object top, Object right, Object bottom) {
        Rect bounds = new Rect(((Number) left).intValue(), ((Number) top).intValue(),
                ((Number) right).intValue(), ((Number) bottom).intValue());
        ((AutofillManager) owner.autofillContext.manager).notifyViewEntered(owner.view, id, bounds);
        return Unit.INSTANCE;
    }
}
