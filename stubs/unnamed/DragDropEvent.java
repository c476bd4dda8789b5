// Stand-in for androidx.compose.ui.draganddrop.DragAndDropEvent (the platform DragEvent it wraps).
package unnamed;

import android.view.DragEvent;

public final class DragDropEvent {
    public final DragEvent dragEvent;

    public DragDropEvent(DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }
}
