// Stand-in for androidx.fragment.app.FragmentActivity.HostCallbacks (scrambled name
// ActivityHostCallbacks): the fragment host of an activity.
package unnamed;

import android.app.Activity;

public final class ActivityHostCallbacks {
    public final Activity activity;
    public final ViewController fragmentManager = new ViewController();

    public ActivityHostCallbacks(Activity activity) {
        this.activity = activity;
    }
}
