// Stand-in for androidx.compose.ui.draganddrop.DragAndDropTransferData (scrambled name ItemData).
package unnamed;

import android.content.ClipData;

/** What a drag carries: the clip data, an optional local state and the platform drag flags. */
public final class ItemData {
    public final ClipData clipData;
    public final Object localState;
    public final int flags;

    public ItemData(ClipData clipData, Object localState, int flags) {
        this.clipData = clipData;
        this.localState = localState;
        this.flags = flags;
    }
}
