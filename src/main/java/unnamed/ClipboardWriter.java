/*
 * Writes to the system clipboard reached through ClipboardAccess: a non-null holder has its
 * clipData set as the primary clip, and null clears the clipboard. How it clears depends on the
 * Android version, as clearPrimaryClip exists only from API 28.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements tp {
    public final ClipboardAccess source;

    public ClipboardWriter(ClipboardAccess clipboardAccess) {
        this.source = clipboardAccess;
    }

    public final void setClip(ClipDataHolder clipDataHolder) {
        ClipboardAccess clipboardAccess = this.source;
        if (clipDataHolder == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                clipboardAccess.getClipboardManager().clearPrimaryClip();
                return;
            } else {
                // Before API 28 there is no clear call, so an empty plain-text clip replaces the
                // current one.
                clipboardAccess.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
                return;
            }
        }
        clipboardAccess.getClipboardManager().setPrimaryClip(clipDataHolder.clipData);
    }
}
