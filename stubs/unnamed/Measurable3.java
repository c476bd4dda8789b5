// Stand-in for androidx.compose.ui.layout.MeasurePolicy (scrambled name Measurable3).
package unnamed;

import java.util.List;

/**
 * How a layout node measures and places its children (measurables are {@link Measurable2}).
 * The stand-in lays nodes out as Android views, so a policy also carries what the view can show
 * ({@link ViewLayoutPolicy}).
 */
public interface Measurable3 {
    MeasureResult measure(MeasureScope scope, List list, long constraints);

    int minIntrinsicWidth(SessionSource source, List list, int available);

    int maxIntrinsicWidth(SessionSource source, List list, int available);

    int minIntrinsicHeight(SessionSource source, List list, int available);

    int maxIntrinsicHeight(SessionSource source, List list, int available);
}
