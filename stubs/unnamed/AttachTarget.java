// Stand-in for androidx.compose.ui.window.PopupLayout as AttachViewAction sees it (scrambled name
// AttachTarget; the popup layout class is ScreenHost).
package unnamed;

import android.content.Context;
import android.view.WindowManager;

/**
 * A compose view shown in a window of its own: container is the window manager it is added to,
 * layoutParams the window's parameters. bind is PopupLayout.updateParameters; dismiss removes the
 * window and disposes the composition.
 */
public abstract class AttachTarget extends r {
    public final WindowManager container;
    public final WindowManager.LayoutParams layoutParams;

    protected AttachTarget(Context context, WindowManager container, WindowManager.LayoutParams layoutParams) {
        super(context);
        this.container = container;
        this.layoutParams = layoutParams;
    }

    public abstract void bind(ClickAction onDismissRequest, StyleRef properties, String testTag, Source layoutDirection);

    /** PopupLayout.dismiss after disposeComposition: the window goes away. */
    public void dismiss() {
        disposeComposition();
        if (isAttachedToWindow()) {
            container.removeViewImmediate(this);
        }
    }
}
