// Stand-in for the view a Compose dialog registers its back callback with (android.view.View's findOnBackInvokedDispatcher; scrambled name BackDispatchHost).
package unnamed;

import android.window.OnBackInvokedDispatcher;

/** A view subclass that implements this gets the method from View itself. */
public interface BackDispatchHost {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
