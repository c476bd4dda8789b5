// Stand-in for androidx.compose.ui.window.DialogLayout (scrambled name DialogLayout).
package unnamed;

import android.content.Context;

/**
 * The compose view inside a dialog's window: its Content is the composable held in contentState.
 * It makes its composition on attach only once content was set (pendingCompose).
 */
public final class DialogLayout extends r {
    /** The dialog's content; emits nothing until set. */
    public final SnapshotValue contentState = StateFactory.stateOf(js.a);
    /** shouldCreateCompositionOnAttachedToWindow: set once content was given. */
    public boolean pendingCompose;

    public DialogLayout(Context context) {
        super(context);
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return pendingCompose;
    }

    @Override
    public void b(int changed, rh0 composer) {
        ((kotlin.jvm.functions.Function2) contentState.getValue()).invoke(composer, 0);
    }
}
