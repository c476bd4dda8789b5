/*
 * Runnable whose action is picked by an integer kind, with one target object cast to the type that
 * kind expects. Kinds 0 to 8 have their own branches and any other kind falls to the default
 * branch, so the caller must pair each kind with a matching target or run fails with
 * ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Fixes the kind at 8 and keeps the callback as the target; the owner argument is not stored.
     */
    public DispatchRunnable(ConfigHolder owner, CallbackTarget callback) {
        this.kind = 8;
        this.target = callback;
    }

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                resendPreviousEvent((HostView) this.target);
                return;
            case 1:
                ((DialogController) this.target).onDismissListener.onDismiss(((DialogController) this.target).dialog);
                return;
            case 2:
                if (((PopupController) this.target).anchorView != null) {
                    ((PopupController) this.target).updatePosition();
                }
                return;
            case 3:
                ((ViewController) this.target).executePending(true);
                return;
            case 4:
                Object obj;
                // The pending value is swapped for emptyMarker while the lock is held, and
                // setValue runs only after the lock is released, so setValue never runs under this
                // lock.
                synchronized (((PendingValueHolder) this.target).lock) {
                    obj = ((PendingValueHolder) this.target).value;
                    ((PendingValueHolder) this.target).value = PendingValueHolder.emptyMarker;
                }
                ((PendingValueHolder) this.target).setValue(obj);
                return;
            case 5:
                ((ConnectionInfo2) this.target).refresh();
                return;
            case 6:
                ClientService clientService = ((ConnectionInfo2) ((SignOutRelay) this.target).value).client;
                clientService.disconnect(clientService.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 7:
                ((ResponseHandler2) this.target).callbacks.onResult(new ConnectionFeature(4, null, null));
                return;
            case 8:
                throw null;
            default:
                // Reached by any kind other than 0 to 8; the listener is read and called while the
                // relay's lock is held, and a null listener is skipped.
                synchronized (((TaskListenerRelay) this.target).lock) {
                    CompletionListener listener = (CompletionListener) ((TaskListenerRelay) this.target).listener;
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
                return;
        }
    }

    private void resendPreviousEvent(HostView composeOwner) {
        // Removes any other queued posting of this runnable first, so repeated posts collapse into
        // this single resend.
        composeOwner.removeCallbacks(this);
        MotionEvent lastEvent = composeOwner.previousMotionEvent;
        if (lastEvent != null) {
            int actionMasked = lastEvent.getActionMasked();
            // Nothing is resent after ACTION_HOVER_EXIT (10) or ACTION_UP (1). ACTION_HOVER_MOVE
            // (7) and ACTION_HOVER_ENTER (9) are replayed as a hover move, and any other action,
            // such as ACTION_DOWN, is replayed as ACTION_MOVE (2) with the stored event time.
            if (actionMasked != 10 && actionMasked != 1) {
                composeOwner.sendSimulatedEvent(lastEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, composeOwner.previousEventTime, false);
            }
        }
    }
}
