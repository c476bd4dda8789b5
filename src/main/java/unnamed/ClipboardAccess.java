/*
 * Supplies the system ClipboardManager for a Context, looking it up on first request and returning
 * the cached instance after that.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardAccess implements ClipboardProvider {
    public final Context context;
    public ClipboardManager clipboardManager;

    public ClipboardAccess(Context context) {
        this.context = context;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager != null) {
            return clipboardManager;
        }
        Object systemService = this.context.getSystemService("clipboard");
        // getClass() throws NullPointerException when the lookup returns null, so a missing
        // clipboard service fails here and nothing is cached.
        systemService.getClass();
        ClipboardManager clipboardManager2 = (ClipboardManager) systemService;
        this.clipboardManager = clipboardManager2;
        return clipboardManager2;
    }
}
