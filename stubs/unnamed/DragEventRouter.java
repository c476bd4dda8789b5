// Stand-in for androidx.compose.ui.platform.AndroidDragAndDropManager (an owner's drag-and-drop manager).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The drag-and-drop targets interested in the running drag session (pendingDrags). */
public final class DragEventRouter {
    public final Set<Object> pendingDrags = new LinkedHashSet<>();
}
