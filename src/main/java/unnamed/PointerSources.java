package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class PointerSources {
  public static final ErrorReporter defaultInputFilter = SharedHandlers.FLAG_TWO;

  /**
   * Returns true when every entry has type 2, or when the current event comes from a mouse or a
   * touchpad.
   */
  public static final boolean hasOnlyMouseSources(PointerInput input) {
    final List sources = input.sources;
    int i = 0;
    for (int size = sources.size(); i < size; i++) {
      // Type-2 entries are skipped. The first entry of any other type decides the result by the
      // event source alone. An empty list returns true.
      if (((ContentValue) sources.get(i)).type == 2) {
        continue;
      } else {
        InputEvent currentEvent = input.currentEvent();
        // A null current event yields false for both the mouse and touchpad checks.
        return (currentEvent != null
                && currentEvent.isFromSource(InputDevice.SOURCE_MOUSE))
            || ((currentEvent = input.currentEvent()) != null
                && currentEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD));
      }
    }
    return true;
  }
}
