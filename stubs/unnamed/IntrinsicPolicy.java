// Stand-in for the default intrinsic measurements of androidx.compose.ui.layout.MeasurePolicy (Intrinsics.kt:
// DefaultIntrinsicMeasurable, FixedSizeIntrinsicsPlaceable, IntrinsicsMeasureScope).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A policy's intrinsic size is what its measure gives when each child reports its own intrinsic
 * size as its measured size: constraints bound only the other axis (the given size).
 */
public final class IntrinsicPolicy {
    private IntrinsicPolicy() {
    }

    /** minIntrinsicWidth (max false, width true), maxIntrinsicWidth, minIntrinsicHeight, maxIntrinsicHeight. */
    public static int measure(Measurable3 policy, SessionSource source, List measurables, int size, boolean max, boolean width) {
        List mapped = new ArrayList(measurables.size());
        for (int i = 0; i < measurables.size(); i++) {
            mapped.add(new IntrinsicChild((Measurable2) measurables.get(i), max, width));
        }
        long constraints = width
                ? ConstraintsFactory.create(0, Constraints.INFINITY, 0, size)
                : ConstraintsFactory.create(0, size, 0, Constraints.INFINITY);
        final DensityDelegate scope = new DensityDelegate(source, source.getLayoutDirection());
        MeasureScope measureScope = new MeasureScope() {
            @Override
            public float getDensity() {
                return scope.getDensity();
            }

            @Override
            public float getFontScale() {
                return scope.getFontScale();
            }

            @Override
            public Source getLayoutDirection() {
                return scope.getLayoutDirection();
            }

            @Override
            public StoreView layout(int w, int h, java.util.Map alignmentLines, ActivityLog placementBlock, ActivityLog rulersBlock) {
                return scope.layout(w, h, alignmentLines, placementBlock, rulersBlock);
            }
        };
        MeasureResult result = policy.measure(measureScope, mapped, constraints);
        StoreView view = (StoreView) result;
        return width ? view.size() : view.generation();
    }

    /** DefaultIntrinsicMeasurable: measure gives a placeable of the child's intrinsic size. */
    private static final class IntrinsicChild implements Measurable2 {
        private final Measurable2 child;
        private final boolean max;
        private final boolean width;

        IntrinsicChild(Measurable2 child, boolean max, boolean width) {
            this.child = child;
            this.max = max;
            this.width = width;
        }

        @Override
        public MeasuredItem measure(long constraints) {
            int w;
            int h;
            if (width) {
                w = max ? child.maxIntrinsicWidth(Constraints.maxHeight(constraints))
                        : child.minIntrinsicWidth(Constraints.maxHeight(constraints));
                h = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 0;
            } else {
                h = max ? child.maxIntrinsicHeight(Constraints.maxWidth(constraints))
                        : child.minIntrinsicHeight(Constraints.maxWidth(constraints));
                w = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : 0;
            }
            MeasuredItem placeable = new MeasuredItem() {
                @Override
                public void placeAt(long position, float zIndex, ActivityLog layerBlock) {
                    // An intrinsic measurement is never placed.
                }
            };
            placeable.setMeasuredSize(((long) w << 32) | (h & 0xFFFFFFFFL));
            return placeable;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return child.minIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return child.maxIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return child.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return child.maxIntrinsicHeight(width);
        }

        @Override
        public Object getParentData() {
            return child.getParentData();
        }
    }
}
