// Stand-in for androidx.compose.ui.layout.MeasureResult as FlowLayoutPolicy names it (scrambled name SampleStream).
package unnamed;

import java.util.Map;

/** A measure result (a StoreView) under the name FlowLayoutPolicy's measure returns. */
public interface SampleStream extends StoreView {
    /** The result itself when it is a SampleStream, else a view that hands every call to it. */
    static SampleStream of(final StoreView result) {
        if (result instanceof SampleStream) {
            return (SampleStream) result;
        }
        return new SampleStream() {
            @Override
            public Map entries() {
                return result.entries();
            }

            @Override
            public void invalidate() {
                result.invalidate();
            }

            @Override
            public int size() {
                return result.size();
            }

            @Override
            public int generation() {
                return result.generation();
            }

            @Override
            public ActivityLog getOwner() {
                return result.getOwner();
            }
        };
    }
}
