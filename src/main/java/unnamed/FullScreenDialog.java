/*
 * Hosts a full-window dialog whose content is a ComposeContainerView. The constructor builds the
 * window, copies lifecycle, view-model and saved-state owners from the host view onto the content,
 * and then applies updateWindowParams. Later calls to updateWindowParams refresh the dismiss
 * callback, the properties, the timestamp, the secure flag, the layout direction, the window size
 * and the soft-input mode. A touch the base class handles, and the back dispatcher, both lead to
 * dismissal.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;

public final class FullScreenDialog extends BaseDialog {
   public ClickAction onDismissRequest;
   public InheritMarker properties;
   public long timestamp;
   public final View hostView;
   public final ComposeContainerView dialogView;

   /**
    * Left empty, so cancel requests on this dialog do nothing. Dismissal goes through
    * onDismissRequest.
    */
   @Override
   public void cancel() {
   }

   /**
    * Can be called again after construction. Each call reads the host's root layout params anew,
    * so the secure flag follows the current host window.
    */
   public final void updateWindowParams(ClickAction onDismissRequest, InheritMarker properties, long timestamp, Source layoutDirection) {
      this.onDismissRequest = onDismissRequest;
      this.properties = properties;
      this.timestamp = timestamp;
      properties.getClass();
      // A root view whose params are not window params counts as not secure.
      ViewGroup.LayoutParams rootParams = this.hostView.getRootView().getLayoutParams();
      WindowManager.LayoutParams windowParams;
      if (rootParams instanceof WindowManager.LayoutParams) {
         windowParams = (WindowManager.LayoutParams)rootParams;
      } else {
         windowParams = null;
      }

      // Mirrors FLAG_SECURE from the host window.
      boolean secure;
      if (windowParams != null && (windowParams.flags & 8192) != 0) {
         secure = true;
      } else {
         secure = false;
      }

      Window window = this.getWindow();
      window.getClass();
      int flags;
      if (secure) {
         flags = 8192;
      } else {
         // -8193 is every bit except 8192. Because the mask is 8192, setFlags changes only that
         // bit: it is set when secure and cleared otherwise.
         flags = -8193;
      }

      window.setFlags(flags, 8192);
      // Ordinal 0 gives direction 0 and ordinal 1 gives direction 1. Any other ordinal reaches
      // noWhenBranch and returns before the window size and soft-input mode are set.
      int ordinal = layoutDirection.ordinal();
      int direction = 1;
      if (ordinal != 0) {
         if (ordinal != 1) {
            Preconditions.noWhenBranch();
            return;
         }
      } else {
         direction = 0;
      }

      this.dialogView.setLayoutDirection(direction);
      window = this.getWindow();
      if (window != null) {
         window.setLayout(-1, -1);
      }

      window = this.getWindow();
      if (window != null) {
         int softInputMode;
         // The soft-input mode is chosen by SDK level, with one value from API 30 on and another
         // below it.
         if (Build.VERSION.SDK_INT >= 30) {
            softInputMode = 48;
         } else {
            softInputMode = 16;
         }

         window.setSoftInputMode(softInputMode);
      }

   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // The dismiss callback runs only when the base class reports that it handled the touch.
      boolean handled = super.onTouchEvent(event);
      if (handled) {
         this.onDismissRequest.invoke();
      }

      return handled;
   }

   public FullScreenDialog(ClickAction onDismissRequest, InheritMarker properties, long timestamp, View hostView, Source layoutDirection, AppSettings density, UUID dialogId, DialogOwner owner, ContextProvider contextProvider) {
      // The dialog is themed through a ContextThemeWrapper around the host view's context, so it
      // follows the host's context.
      super(new ContextThemeWrapper(hostView.getContext(), 2131689642), 0);
      this.onDismissRequest = onDismissRequest;
      this.properties = properties;
      this.timestamp = timestamp;
      this.hostView = hostView;
      Window window = this.getWindow();
      if (window == null) {
         // A dialog without a window cannot be set up, so construction fails.
         Preconditions.illegalState("Dialog has no window");
         throw null;
      } else {
         window.requestFeature(1);
         window.setBackgroundDrawableResource(17170445);
         IoUtils.setDecorFitsSystemWindows(window, false);
         Context context = this.getContext();
         ComposeContainerView view = new ComposeContainerView(context);
         StringBuilder tag = new StringBuilder("Dialog:");
         tag.append(dialogId);
         view.setTag(2131296340, tag.toString());
         view.setClipChildren(false);
         view.setElevation(density.dpToPx(8.0F));
         view.setOutlineProvider(new DialogOutlineProvider(1));
         this.dialogView = view;
         this.setContentView(this.dialogView);
         // The owners are taken from the host view, so the dialog content shares the host's
         // lifecycle and state owners.
         this.dialogView.setTag(2131296482, ParcelHelper.findLifecycleOwner(hostView));
         this.dialogView.setTag(2131296486, ErrorMapping.findViewModelStoreOwner(hostView));
         this.dialogView.setTag(2131296485, FloatArrays.findSavedStateOwner(hostView));
         // This call needs dialogView to be assigned first, because it sets the layout direction
         // on that view.
         this.updateWindowParams(this.onDismissRequest, this.properties, this.timestamp, layoutDirection);
         window.getDecorView();
         int sdk = Build.VERSION.SDK_INT;
         InsetsController controller;
         // The insets controller is picked by SDK level: one class from API 35, one from API 30 to
         // 34, and a legacy one below 30.
         if (sdk >= 35) {
            controller = new InsetsControllerApi35(window);
         } else if (sdk >= 30) {
            controller = new InsetsControllerApi30(window);
         } else {
            controller = new InsetsControllerLegacy(window);
         }

         this.properties.getClass();
         // The status bar and the navigation bar both take their appearance from isDarkColor of
         // the same timestamp value.
         controller.setStatusBarAppearance(MiscUtils.isDarkColor(this.timestamp));
         this.properties.getClass();
         controller.setNavigationBarAppearance(MiscUtils.isDarkColor(this.timestamp));
         BackDispatcher dispatcher = this.backDispatcher();
         this.properties.getClass();
         // Back presses go to a DialogBackCallback that holds the context provider, the owner and
         // this dismiss action.
         ActionLambda dismiss = new ActionLambda(12, this);
         dispatcher.addCallback(this, new DialogBackCallback(contextProvider, owner, dismiss));
      }
   }
}
