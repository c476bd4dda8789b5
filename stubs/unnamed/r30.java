// Stand-in for androidx.fragment.app.DialogFragment (R8 name r30).
package unnamed;

import android.app.Dialog;

public class r30 extends gf0 {
    /** mDialog. */
    public Dialog h0;
    /** mShowsDialog. */
    public boolean l0 = true;
}
