// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (scrambled name HorizontalArrangement).
package unnamed;

/** Places children along a row: writes each child's start into outPositions. */
public interface HorizontalArrangement {
    /** The gap between children, in dp. */
    default float getSpacing() {
        return 0f;
    }

    void placeHorizontal(SessionOpener scope, int totalSize, int[] sizes, Source layoutDirection, int[] outPositions);
}
