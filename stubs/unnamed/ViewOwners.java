// Stand-in for androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners (scrambled name ViewOwners).
package unnamed;

import android.view.View;

/** The owners a compose view found in its view tree once attached: its lifecycle owner, and the view. */
public final class ViewOwners {
    public final LifecycleSource lifecycleOwner;
    public final View view;

    public ViewOwners(LifecycleSource lifecycleOwner, View view) {
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
    }
}
