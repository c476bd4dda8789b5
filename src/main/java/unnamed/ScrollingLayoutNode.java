/*
 * Lays out a single child that scrolls along one axis, chosen by vertical, and feeds the result
 * into a shared ScrollableController. Measuring lets the child grow without bound along the
 * scrolling axis and sizes this node to the incoming maximums. The overflow is stored as the
 * controller's maximum scroll offset, and the current offset is pulled back within it. The node
 * also answers intrinsic queries and publishes a scroll-axis range for accessibility under its
 * axis's key.
 */
package unnamed;

public final class ScrollingLayoutNode extends LayoutModifierNode implements MeasureNode, SemanticsReceiverNode {
    public ScrollableController state;
    public boolean vertical;

    @Override
    public final int maxIntrinsicHeight(LayoutNodeBase scope, Measurable2 measurable, int i) {
        // Intrinsic queries pass the given cross size through for one orientation and
        // Integer.MAX_VALUE for the other. For example, when horizontal, the child's height is
        // asked with unbounded width.
        return measurable.maxIntrinsicHeight(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeBase scope, Measurable2 measurable, int i) {
        return measurable.minIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNodeBase scope, Measurable2 measurable, int i) {
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int minIntrinsicWidth(LayoutNodeBase scope, Measurable2 measurable, int i) {
        return measurable.minIntrinsicWidth(this.vertical ? i : Integer.MAX_VALUE);
    }

    @Override
    public final void handleEvent(ResultCallback callback) {
        ButtonsKt.prepareSemantics(callback);
        ScrollAxisRange axisRange = new ScrollAxisRange(new FloatValueSupplier(this, 0), new FloatValueSupplier(this, 1));
        // Only one of the two axis-range keys is set, matching the scrolling orientation.
        if (this.vertical) {
            AccessibilityKey key = Buttons.verticalScrollAxisRange;
            ButtonRules rule = ButtonsKt.rules[13];
            callback.onResult(key, axisRange);
            return;
        }
        AccessibilityKey key2 = Buttons.horizontalScrollAxisRange;
        ButtonRules rule2 = ButtonsKt.rules[12];
        callback.onResult(key2, axisRange);
    }

    @Override
    public final StoreView measure(SessionOpener scope, Measurable2 measurable, long constraints) {
        GalbeMexUi.checkInfiniteConstraint(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // The scrolling axis is measured without an upper bound
        int maxHeight = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
        // The cross axis keeps the incoming maximum, so a vertical scroller is still bounded in
        // width.
        ComponentBase placeable = measurable.measure(Constraints.copy(constraints, 0,
                this.vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = Constraints.maxWidth(constraints);
        int placeableWidth = placeable.width;
        if (placeableWidth <= width) {
            width = placeableWidth;
        }
        int height = Constraints.maxHeight(constraints);
        int placeableHeight = placeable.height;
        if (placeableHeight <= height) {
            height = placeableHeight;
        }
        // This is the overflow along each axis. Vertically, with maxHeight 500 and a child 1200
        // tall, height clamps to 500 and the range is 700; a child that fits gives 0.
        int verticalRange = placeableHeight - height;
        int horizontalRange = placeableWidth - width;
        int scrollRange = this.vertical ? verticalRange : horizontalRange;
        ScrollableController state = this.state;
        AtomicInt maxOffset = state.maxValue;
        AtomicInt initialOffset = state.value;
        maxOffset.setValue(scrollRange);
        StateSnapshot snapshot = CacheFactory.currentSnapshot();
        ActivityLog readObserver = null;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        }
        // The current offset is read and clamped with the snapshot made non-observable. The
        // snapshot is restored in finally, even if the clamp throws.
        StateSnapshot previous = CacheFactory.makeCurrentNonObservable(snapshot);
        try {
            // Shrinking content can leave the offset past the new maximum, so it is pulled back to
            // scrollRange.
            if (initialOffset.getValue() > scrollRange) {
                initialOffset.setValue(scrollRange);
            }
        } finally {
            CacheFactory.restoreNonObservable(snapshot, previous, readObserver);
        }
        this.state.viewportSize.setValue(this.vertical ? height : width);
        this.state.startOffset.setValue(this.vertical ? placeable.height : placeable.width);
        return scope.openDefault(width, height, EmptyMapHolder.EMPTY, new PlacementCallback(scrollRange, 1, this, placeable));
    }
}
