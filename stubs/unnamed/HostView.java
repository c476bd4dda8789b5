// Stand-in for androidx.compose.ui.platform.AndroidComposeView (scrambled name HostView): the view that hosts a composition.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

/** Plain android.view.View members, and the motion-event resend DispatchRunnable kind 0 runs. */
public class HostView extends ViewGroup {
    /** The last motion event the view got (a copy), for resending; null when none. */
    public MotionEvent previousMotionEvent;
    /** The event time of the last motion event. */
    public long previousEventTime;

    public HostView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    /**
     * sendSimulatedEvent: a copy of the event with the given action and time is dispatched to this
     * view (a hover move as a generic motion event, anything else as a touch event).
     */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(),
                event.getMetaState());
        try {
            if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
                dispatchGenericMotionEvent(copy);
            } else {
                dispatchTouchEvent(copy);
            }
        } finally {
            copy.recycle();
        }
    }

    private fk1 snapshotObserver;

    /** The owner's snapshot observer (OwnerSnapshotObserver), made on first use. */
    public fk1 getSnapshotObserver() {
        if (snapshotObserver == null) {
            snapshotObserver = new fk1();
        }
        return snapshotObserver;
    }
}
