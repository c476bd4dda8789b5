/*
 * Measures children laid out side by side. measure hands the constraint bounds and the arrangement
 * spacing in pixels to a weighted-row routine, and applyParams places children through the
 * horizontal arrangement. The intrinsic methods estimate sizes without a full measure. Zero-weight
 * children take fixed space, positive weights share what is left, and gaps add (n - 1) times the
 * spacing. Equality and hashing use the arrangement and vertical alignment, and computeDuration
 * picks one of two constraint builders.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements Measurable3, RendererBridge {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final MeasureResult createSession(ComponentBase[] components, MeasureScope opener, int[] sizes, int start, int end) {
        SessionRequest request = new SessionRequest(components, this, end, sizes);
        return opener.openDefault(start, end, EmptyMaps.map, request);
    }

    @Override
    public final int minIntrinsicWidth(SessionSource source, List list, int available) {
        int spacing = source.roundToPx(this.horizontalArrangement.spacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // The gaps between n children are capped at the available space. For example, 3 children
        // with spacing 8 and 100 available start at 16.
        int min = Math.min((list.size() - 1) * spacing, available);
        int size = list.size();
        int maxSize = 0;
        float totalWeight = 0.0f;
        for (int i4 = 0; i4 < size; i4++) {
            Measurable2 measurable = (Measurable2) list.get(i4);
            float weight = LayoutWeights.toFloat(LayoutWeights.weightOf(measurable));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means unbounded and is passed on unchanged. Otherwise a fixed
                // child may use only the space not yet taken.
                int childAvailable = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : available - min;
                // A fixed child takes at most its maximum size or the remaining space. That amount
                // is added to the used space, and its minimum size at that amount may raise the
                // result.
                int min1 = Math.min(measurable.maxSize(Integer.MAX_VALUE), childAvailable);
                min += min1;
                maxSize = Math.max(maxSize, measurable.minSize(min1));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int unit;
        if (totalWeight == 0.0f) {
            unit = 0;
        } else if (available == Integer.MAX_VALUE) {
            unit = Integer.MAX_VALUE;
        } else {
            // The leftover space per weight unit, clamped at 0. For example, 100 available, 40
            // used and total weight 3 give 20, so a child with weight 2 is queried with 40.
            unit = Math.round(((float) Math.max(available - min, 0)) / totalWeight);
        }
        int size1 = list.size();
        // A second pass is needed because the per-unit share is known only after every fixed child
        // has been counted.
        for (; index < size1; index++) {
            Measurable2 measurable = (Measurable2) list.get(index);
            float weight = LayoutWeights.toFloat(LayoutWeights.weightOf(measurable));
            if (weight > 0.0f) {
                maxSize = Math.max(maxSize, measurable.minSize(unit != Integer.MAX_VALUE ? Math.round(((float) unit) * weight) : Integer.MAX_VALUE));
            }
        }
        // The result is the largest single child answer, not a sum, and 0 for an empty list.
        return maxSize;
    }

    @Override
    public final void applyParams(int i, MeasureScope scope, int[] sizes, int[] positions) {
        // The arrangement writes each child's offset into positions from the sizes, honouring the
        // scope's layout direction.
        this.horizontalArrangement.arrange(scope, i, sizes, scope.getLayoutDirection(), positions);
    }

    @Override
    public final int maxIntrinsicWidth(SessionSource source, List list, int available) {
        int spacing = source.roundToPx(this.horizontalArrangement.spacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxSize = 0;
        int fixed = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            Measurable2 measurable = (Measurable2) list.get(index);
            float weight = LayoutWeights.toFloat(LayoutWeights.weightOf(measurable));
            // Every child, weighted or not, is asked for its maximum size under the same available
            // amount.
            int childSize = measurable.maxSize(available);
            if (weight == 0.0f) {
                fixed += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // Keeps the largest size per weight unit, so every weighted child fits once the
                // unit is multiplied back.
                maxSize = Math.max(maxSize, Math.round(((float) childSize) / weight));
            }
        }
        // For example, children of size 90 with weight 3, size 40 with weight 1, and a fixed size
        // 50 with spacing 8 give max(30, 40) × 4 + 50 + 2 × 8 = 226.
        int total = Math.round(((float) maxSize) * totalWeight) + fixed;
        return (list.size() - 1) * spacing + total;
    }

    @Override
    public final long computeDuration(int mainMin, int mainMax, int crossMax, boolean alternate) {
        // Both builders take the main-axis bounds and a cross range from 0 to crossMax. The flag
        // only chooses which builder makes the packed result.
        if (!alternate) {
            return ConstraintsFactory.create(mainMin, mainMax, 0, crossMax);
        }
        return RouteDecider.compute(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RowMeasurePolicy) {
                RowMeasurePolicy other = (RowMeasurePolicy) o;
                if (this.horizontalArrangement.equals(other.horizontalArrangement)
                        && ComposeInternals.safeEquals(this.verticalAlignment, other.verticalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getSupportLevel(ComponentBase component) {
        return component.supportLevel;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        // A fresh array sized to the child list is passed in for the routine to fill.
        return MiscUtils.measureWeightedRow(this, Constraints.minWidth(constraints), Constraints.maxWidth(constraints),
                Constraints.minHeight(constraints), Constraints.maxHeight(constraints),
                scope.roundToPx(this.horizontalArrangement.spacing()), scope, list, new ComponentBase[list.size()], list.size());
    }

    @Override
    public final int minIntrinsicHeight(SessionSource source, List list, int available) {
        // Same two-pass weighting as minIntrinsicWidth, but it asks children for minSizeHeight.
        int spacing = source.roundToPx(this.horizontalArrangement.spacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int min = Math.min((list.size() - 1) * spacing, available);
        int size = list.size();
        int maxSize = 0;
        float totalWeight = 0.0f;
        for (int i4 = 0; i4 < size; i4++) {
            Measurable2 measurable = (Measurable2) list.get(i4);
            float weight = LayoutWeights.toFloat(LayoutWeights.weightOf(measurable));
            if (weight == 0.0f) {
                int childAvailable = available == Integer.MAX_VALUE ? Integer.MAX_VALUE : available - min;
                int min1 = Math.min(measurable.maxSize(Integer.MAX_VALUE), childAvailable);
                min += min1;
                maxSize = Math.max(maxSize, measurable.minSizeHeight(min1));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int unit;
        if (totalWeight == 0.0f) {
            unit = 0;
        } else if (available == Integer.MAX_VALUE) {
            unit = Integer.MAX_VALUE;
        } else {
            unit = Math.round(((float) Math.max(available - min, 0)) / totalWeight);
        }
        int size1 = list.size();
        for (; index < size1; index++) {
            Measurable2 measurable = (Measurable2) list.get(index);
            float weight = LayoutWeights.toFloat(LayoutWeights.weightOf(measurable));
            if (weight > 0.0f) {
                maxSize = Math.max(maxSize, measurable.minSizeHeight(unit != Integer.MAX_VALUE ? Math.round(((float) unit) * weight) : Integer.MAX_VALUE));
            }
        }
        return maxSize;
    }

    @Override
    public final int hashCode() {
        int i = this.horizontalArrangement.hashCode() * 31;
        // The hash combines the arrangement hash times 31 with the hash of the alignment's bias.
        return Float.hashCode(this.verticalAlignment.bias) + i;
    }

    @Override
    public final int getFormatSupport(ComponentBase component) {
        return component.formatSupport;
    }

    @Override
    public final int maxIntrinsicHeight(SessionSource source, List list, int available) {
        // Mirrors maxIntrinsicWidth, using each child's maxSizeHeight in place of maxSize.
        int spacing = source.roundToPx(this.horizontalArrangement.spacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxSize = 0;
        int fixed = 0;
        float totalWeight = 0.0f;
        for (; index < size; index++) {
            Measurable2 measurable = (Measurable2) list.get(index);
            float weight = LayoutWeights.toFloat(LayoutWeights.weightOf(measurable));
            int childSize = measurable.maxSizeHeight(available);
            if (weight == 0.0f) {
                fixed += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxSize = Math.max(maxSize, Math.round(((float) childSize) / weight));
            }
        }
        int total = Math.round(((float) maxSize) * totalWeight) + fixed;
        return (list.size() - 1) * spacing + total;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
