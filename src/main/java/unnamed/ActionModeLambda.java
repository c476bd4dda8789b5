/*
 * One ActivityLog callback whose behaviour is fixed by the mode given at construction and which
 * acts on a shared ActionModeOwner. Mode 0 runs a ClickAction on the thread of the owner's view.
 * Modes 1 and 2 refresh the owner's action mode. Any other mode dismisses the owner's helper and
 * returns an ActionModeDismissAction for the same owner, while modes 0 to 2 return Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;

public final class ActionModeLambda implements ActivityLog {
    public final int mode;
    public final ActionModeOwner owner;

    public ActionModeLambda(ActionModeOwner owner, int caseId) {
        this.mode = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        ActionMode actionMode;
        ClickAction clickAction;
        Unit unit;
        switch (this.mode) {
            case 0:
                clickAction = (ClickAction) arg;

                View currentView = this.owner.view;
                Handler handler = currentView.getHandler();
                Looper looper = null;
                // With no handler, looper stays null; on a thread without its own Looper that
                // still equals Looper.myLooper(), so the action runs at once, while on a looper
                // thread the post branch finds no handler and nothing runs.
                if (handler != null) looper = handler.getLooper();

                // Run directly on the view's thread, otherwise post to its handler.
                if (looper == Looper.myLooper()) {
                    clickAction.invoke();
                } else {
                    Handler postHandler = currentView.getHandler();
                    if (postHandler != null) {
                        InvokeRunnable runnable = new InvokeRunnable(0x2, clickAction);
                        postHandler.post(runnable);
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                actionMode = this.owner.actionMode;
                // A null actionMode makes this a no-op; otherwise the platform action mode
                // refreshes its menu.
                if (actionMode != null) actionMode.invalidate();

                unit = Unit.INSTANCE;
                break;
            case 2:
                actionMode = this.owner.actionMode;
                if (actionMode != null) actionMode.invalidateContentRect();

                unit = Unit.INSTANCE;
                break;
            default:
                // The cast only checks the argument's type: a non-Callback argument throws
                // ClassCastException before the helper is dismissed.
                arg = (Callback) arg;

                this.owner.helper.dismiss();
                ActionModeDismissAction dismissAction = new ActionModeDismissAction(0x3, this.owner);
                return dismissAction;
        }

        return unit;
    }
}
