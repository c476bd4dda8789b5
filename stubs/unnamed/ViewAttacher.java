// Stand-in for the object a DisposableEffect attaches a view to (scrambled name ViewAttacher; library not identified).
package unnamed;

import android.view.View;

/** attach while the effect is in the composition; detach undoes it. */
public interface ViewAttacher {
    void attach(View view);

    void detach(View view);
}
