// Stand-in for androidx.compose.foundation.text.input.internal.TextLayoutState (scrambled name TextFieldLayoutState).
package unnamed;

/** A text field's latest layout and where its text sits on screen. */
public interface TextFieldLayoutState {
    /** The latest layout, or null before the first layout. */
    Result layoutResult();

    /** The coordinates of the text, or null while not attached. */
    Coordinates layoutCoordinates();

    final class Result {
        public final TextLayoutInfo info;

        public Result(TextLayoutInfo info) {
            this.info = info;
        }
    }

    /** LayoutCoordinates: maps a window position (packed x, y float bits) into the text's own. */
    interface Coordinates {
        long toLocalPosition(long position);
    }
}
