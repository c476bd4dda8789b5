// Stand-in for androidx.compose.ui.layout.Placeable as a measure result, and the lazy list's LazyListMeasuredItem fields (scrambled name MeasuredItem).
package unnamed;

import java.util.List;

/**
 * What Measurable2.measure returns. The lazy list's measured item adds its placeables, their
 * offsets (x, y pairs), its main axis size, orientation, reversal and base position.
 */
public abstract class MeasuredItem extends Format {
    public List placeables;
    public boolean isVertical;
    public int mainAxisSize;
    public int[] offsets;
    public boolean reversed;
    public long basePosition;
}
