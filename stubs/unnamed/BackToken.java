// Stand-in for the OnBackInvokedCallback a Compose dialog keeps to unregister later (scrambled name BackToken).
package unnamed;

import android.window.OnBackInvokedCallback;

public interface BackToken extends OnBackInvokedCallback {
}
