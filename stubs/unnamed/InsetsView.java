// Stand-in for the configuration watcher of androidx.activity.EdgeToEdge (scrambled name InsetsView).
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** A hidden view that styles the system bars again whenever the configuration changes. */
public final class InsetsView extends View {
    public final InsetsSetup setup;

    public InsetsView(InsetsSetup setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}
