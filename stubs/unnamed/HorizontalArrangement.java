// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (scrambled name HorizontalArrangement).
package unnamed;

/** Places children along a row: writes each child's start into outPositions. */
public interface HorizontalArrangement {
    /** The gap between children, in dp. */
    default float getSpacing() {
        return 0f;
    }

    void placeHorizontal(SessionOpener scope, int totalSize, int[] sizes, Source layoutDirection, int[] outPositions);

    /** getSpacing as RowMeasurePolicy spells it. */
    default float spacing() {
        return getSpacing();
    }

    /** placeHorizontal as RowMeasurePolicy spells it. */
    default void arrange(SessionOpener scope, int totalSize, int[] sizes, Source layoutDirection, int[] outPositions) {
        placeHorizontal(scope, totalSize, sizes, layoutDirection, outPositions);
    }
}
