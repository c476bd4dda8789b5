/*
 * Layout node that measures its child with the incoming constraints and reports the child's size
 * unchanged. On non-lookahead passes, and on the first lookahead pass, it passes the packed size
 * and the constraints to combiner, which returns a target and a value. If the target differs from
 * the state's, the state takes the new target and then, if its lock is free, animates to the
 * value's position and snaps to it; otherwise it records the value as current. reset clears
 * hasMeasured so the next lookahead pass recomputes.
 */
package unnamed;

public final class PlaceholderLayoutNode extends LayoutModifierNode implements MeasureNode {
    public LazyLayoutState snapshotState;
    public BinaryOperator combiner;
    public Orientation orientation;
    public boolean hasMeasured;

    @Override
    public final void reset() {
        hasMeasured = false;
    }

    @Override
    public final StoreView measure(SessionOpener scope, Measurable2 measurable, long constraints) {
        MeasuredItem placeable = measurable.measure(constraints);
        // Outside lookahead, or on the first lookahead pass, update the target from the measured size
        if (!scope.isLookahead() || !hasMeasured) {
            int width = placeable.width;
            // Width is in the high 32 bits and height in the low; for example, 100 by 50 packs to
            // 0x0000006400000032.
            long size = placeable.height & 0xffffffffL | (long) width << 32;
            ValuePair pair = (ValuePair) combiner.invoke(new Equality(size), new Constraints(constraints));
            LazyLayoutState state = this.snapshotState;
            DragAnchors targetReference = (DragAnchors) pair.first;
            Object current = pair.second;
            if (!EqualityChecks.areEqual(state.target(), targetReference)) {
                state.targetState.setValue(targetReference);
                SimpleMutex lock = state.coordinator.lock;
                // tryLock does not wait; when the lock is held elsewhere, the value is only stored
                // as current below.
                boolean locked = lock.tryLock();
                if (locked) {
                    try {
                        DragScope animator = state.animator;
                        float position = state.target().positionOf(current);
                        // When positionOf returns NaN, the animation and the clearing of current
                        // are skipped, but snapTo still runs.
                        if (!Float.isNaN(position)) {
                            DragScope.animateTo(animator, position);
                            state.setCurrent(null);
                        }
                        state.snapTo(current);
                    } finally {
                        lock.unlock(null);
                    }
                }
                if (!locked) {
                    state.setCurrent(current);
                }
            }
        }
        // Becomes true after any lookahead pass and stays true until reset.
        hasMeasured = scope.isLookahead() || hasMeasured;
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(scope, this, placeable, 7);
        return scope.openDefault(width, height, EmptyMapping.INSTANCE, block);
    }
}
