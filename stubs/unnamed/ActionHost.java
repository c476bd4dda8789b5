// Stand-in for androidx.compose.ui.platform.AndroidTextToolbar (scrambled name ActionHost).
package unnamed;

import android.view.View;

/**
 * The text toolbar of a compose view: the view that starts the floating action mode, and the
 * action mode it shows now (kept in a holder; null while none is shown).
 */
public class ActionHost {
    public final View view;
    public final kotlin.jvm.internal.Ref.ObjectRef<android.view.ActionMode> actionMode =
            new kotlin.jvm.internal.Ref.ObjectRef<>();

    public ActionHost(View view) {
        this.view = view;
    }
}
