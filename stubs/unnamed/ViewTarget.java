// Stand-in for a holder of the Android view whose bounds an effect reads (scrambled name ViewTarget, EffectLambda 3).
package unnamed;

import android.view.View;

public class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
