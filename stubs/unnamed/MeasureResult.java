// Stand-in for androidx.compose.ui.layout.MeasureResult (scrambled name MeasureResult).
package unnamed;

import java.util.Map;

/**
 * The result of measuring a layout: its alignment lines (entries). StoreView is the same type
 * under another name and should extend this one.
 */
public interface MeasureResult {
    Map entries();

    default Map getAlignmentLines() {
        return entries();
    }
}
