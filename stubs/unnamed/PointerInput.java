// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (scrambled name PointerInput): the
// pointer changes of one event and the platform event they came from.
package unnamed;

import android.view.InputEvent;

import java.util.List;

public final class PointerInput {
    /** The changes (ContentValue), one per pointer. */
    public final List sources;
    private final InputEvent event;

    public PointerInput(List sources, InputEvent event) {
        this.sources = sources;
        this.event = event;
    }

    /** The platform event being dispatched, or null when there is none. */
    public final InputEvent currentEvent() {
        return this.event;
    }
}
