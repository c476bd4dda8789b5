// Stand-in for androidx.compose.ui.window.PopupLayout (scrambled name ScreenHost in ProfileScreens; also
// AttachTarget, LayoutOwner and PopupWindowLayout).
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.UUID;

/**
 * The popup's window: a compose view added to the window manager above the compose view it was
 * opened from (AttachViewAction adds it, AttachResult removes it). Its content is the popup's
 * content. Back and touches outside call onDismissRequest as the properties allow. The stand-in does
 * not position the window: it sits at the top start of the screen, wrapping its content.
 */
public final class ScreenHost extends AttachTarget implements LayoutOwner, PopupWindowLayout, PositionProvider {
    private ClickAction onDismissRequest;
    private ScreenOptions properties;
    private String testTag;
    private final View composeView;
    public final Density density;
    private PositionProvider positionProvider;
    public final UUID popupId;
    private final boolean secure;
    /** The anchor's coordinates, as onGloballyPositioned last gave them (MainThreadLambda). */
    public Object parentLayoutCoordinates;
    private ComputedValue content;

    public ScreenHost(ClickAction onDismissRequest, ScreenOptions properties, String testTag, View composeView,
            Density density, PositionProvider initialPositionProvider, UUID popupId, boolean secure) {
        super(composeView.getContext(), (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE),
                new WindowManager.LayoutParams());
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = initialPositionProvider;
        this.popupId = popupId;
        this.secure = secure;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = composeView.getApplicationWindowToken();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.setTitle("Popup:" + popupId);
        applyFlags();
        setClipChildren(false);
    }

    /** The popup's content, composed under the parent composition's locals. */
    public void setContent(Object parentComposition, ComputedValue content) {
        setParentCompositionContext(parentComposition);
        this.content = content;
    }

    @Override
    public void b(int changed, rh0 composer) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return false;
    }

    /** updateParameters: the current dismiss callback, properties, test tag and layout direction. */
    @Override
    public void bind(ClickAction onDismissRequest, StyleRef properties, String testTag, Source layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = (ScreenOptions) properties;
        this.testTag = testTag;
        setLayoutDirection(layoutDirection == Source.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        applyFlags();
        if (isAttachedToWindow()) {
            container.updateViewLayout(this, layoutParams);
        }
    }

    /** LayoutOwner.dispatch is updateParameters. */
    @Override
    public void dispatch(ClickAction onDismissRequest, NodeHandle properties, String testTag, Source layoutDirection) {
        bind(onDismissRequest, (StyleRef) properties, testTag, layoutDirection);
    }

    @Override
    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    @Override
    public void refreshPosition() {
        if (isAttachedToWindow()) {
            container.updateViewLayout(this, layoutParams);
        }
    }

    /** pollForLocationOnScreenChange: the anchor may have moved; place the window again. */
    public void pollForLocationOnScreenChange() {
        refreshPosition();
    }

    private void applyFlags() {
        ScreenOptions p = properties != null ? properties : new ScreenOptions();
        int flags = layoutParams.flags & ~(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        if (!p.focusable) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        boolean secureOn = p.securePolicy == SecureMode.SecureOn || (p.securePolicy == SecureMode.Inherit && secure);
        if (secureOn) {
            flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        if (!p.clippingEnabled) {
            flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        }
        flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags = flags;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && properties != null && properties.dismissOnBackPress) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && onDismissRequest != null) {
                onDismissRequest.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                || (event.getAction() == MotionEvent.ACTION_DOWN && (event.getX() < 0 || event.getX() >= getWidth()
                        || event.getY() < 0 || event.getY() >= getHeight()));
        if (outside && properties != null && properties.dismissOnClickOutside) {
            if (onDismissRequest != null) {
                onDismissRequest.invoke();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The popup content's measured size (IntSize), or null until known; the stand-in does not measure. */
    public Object popupContentSize;

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }

    /** The anchor's coordinates when they are a placement, else null. */
    public static PlacementInfo findPlacement(ScreenHost host) {
        Object coordinates = host.parentLayoutCoordinates;
        return coordinates instanceof PlacementInfo ? (PlacementInfo) coordinates : null;
    }
}
