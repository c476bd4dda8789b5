// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 (scrambled name
// InsetsControllerApi35).
package unnamed;

import android.view.Window;

/** Light bars through the platform insets controller only. */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }

    @Override
    protected void setFlag(int flag, boolean set) {
    }
}
