/*
 * Cleanup action that undoes a view hookup when invoked: it removes attachListener from the view,
 * drops disposeKey from the listeners held in the view's state tag, and returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class ViewDetachCleanup extends ot0 implements ClickAction {
  public final HostView view;
  public final AttachStateListener attachListener;
  public final vy1 disposeKey;

  public ViewDetachCleanup(
    HostView view,
    AttachStateListener attachListener,
    vy1 disposeKey
  ) {
    super(0);

    this.view = view;
    this.attachListener = attachListener;
    this.disposeKey = disposeKey;
  }

  @Override
  public final Object invoke() {
    View view = this.view;
    view.removeOnAttachStateChangeListener(attachListener);
    ParcelHelper.getOrCreateStateTag(view).listeners.remove(disposeKey);
    return Unit.INSTANCE;
  }
}
