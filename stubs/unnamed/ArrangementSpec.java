// Stand-in for androidx.compose.ui.layout.MeasurePolicy as UnsupportedIntrinsics names it (scrambled name ArrangementSpec; the MeasurePolicy members are Measurable3's).
package unnamed;

import java.util.List;

/** A measure policy; the intrinsics default to MeasurePolicy's (measure with intrinsic-sized children). */
public interface ArrangementSpec extends Measurable3 {
    @Override
    default int minIntrinsicWidth(SessionSource source, List list, int height) {
        return IntrinsicPolicy.measure(this, source, list, height, false, true);
    }

    @Override
    default int maxIntrinsicWidth(SessionSource source, List list, int height) {
        return IntrinsicPolicy.measure(this, source, list, height, true, true);
    }

    @Override
    default int minIntrinsicHeight(SessionSource source, List list, int width) {
        return IntrinsicPolicy.measure(this, source, list, width, false, false);
    }

    @Override
    default int maxIntrinsicHeight(SessionSource source, List list, int width) {
        return IntrinsicPolicy.measure(this, source, list, width, true, false);
    }
}
