// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (scrambled name VerticalArrangement).
package unnamed;

/** Places children down a column: writes each child's top into outPositions. */
public interface VerticalArrangement extends we {
    /** The gap between children, in dp. */
    default float getSpacing() {
        return 0f;
    }

    void placeVertical(int totalSize, SessionOpener scope, int[] sizes, int[] outPositions);
}
