// Stand-in for androidx.compose.ui.platform.AndroidComposeView (scrambled name HostView): the view that hosts a composition.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Only plain android.view.View members are called through this type. */
public class HostView extends ViewGroup {
    public HostView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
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
