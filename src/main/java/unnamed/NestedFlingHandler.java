/*
 * Adjusts a sheet's drag offset in response to packed two-float values and reports how much of
 * each delta was used. Inputs and results are longs whose low 32 bits carry the y float; only y is
 * read, and results are packed with x set to zero. computeOffset and initialOffset move the
 * SheetState drag offset directly, while animateTo and initialState pass a y value to callback.
 */
package unnamed;

public final class NestedFlingHandler implements TimedSource {

    public final SheetState state;
    public final ActionType callback;

    public NestedFlingHandler(final SheetState state, final ActionType callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override // unnamed.TimedSource
    public final long computeOffset(final int switching, long consumed, long n) {
        if (switching == 1) {
            final DragState dragState = this.state.dragState;
            // Example: if the offset was 100 and newOffsetForDelta returns 70, the state becomes
            // 70 and the result packs y = -30. A NaN previous offset counts as 0.
            final float newOffset = dragState.newOffsetForDelta(Float.intBitsToFloat((int)(4_294_967_295L & n)));
            final FloatState offsetState = dragState.offsetState;
            final float previous = Float.isNaN(offsetState.getValue()) ? 0.0f : offsetState.getValue();
            offsetState.setValue(newOffset);
            return verticalOffset(newOffset - previous);
        }
        return 0L;
    }

    // Packs the value as the y component of a vector whose x component is zero.
    public final long verticalOffset(float toAbsoluteDifference) {
        long l = Float.floatToRawIntBits(0.0f);
        // The mask keeps a negative y's sign extension out of the high half; without it, y = -1.0f
        // would set all 32 high bits and read back as a nonzero x.
        long ltVar = Float.floatToRawIntBits(toAbsoluteDifference) & 4_294_967_295L | l << 32;
        return ltVar;
    }

    @Override // unnamed.TimedSource
    public final Object animateTo(final long consumed, final long available, final Channel callback) {
        // Passes the full y value to callback and returns all of available, whatever its sign.
        final float floatValue = TimedValue.getY(available);
        this.callback.apply(new Float(floatValue));
        return new TimedValue(available);
    }

    @Override // unnamed.TimedSource
    public final long initialOffset(final int n, final long available) {
        final float intBitsToFloat = Float.intBitsToFloat((int)(available & 4_294_967_295L));
        float previous = 0.0f;
        // Only negative y deltas with n == 1 move the sheet here; every other input returns 0.
        if (intBitsToFloat < 0.0f && n == 1) {
            final DragState dragState = this.state.dragState;
            final float newOffset = dragState.newOffsetForDelta(intBitsToFloat);
            final FloatState offsetState = dragState.offsetState;
            final float current = !Float.isNaN(offsetState.getValue()) ? offsetState.getValue() : previous;
            offsetState.setValue(newOffset);
            return verticalOffset(newOffset - current);
        }
        return 0L;
    }

    @Override // unnamed.TimedSource
    public final Object initialState(long available, final Channel callback) {
        final float floatValue = TimedValue.getY(available);
        final SheetState state = this.state;
        final float f2 = state.dragState.requireOffset();
        final float floatValue2 = state.dragState.getAnchors().minPosition();
        // The callback runs only for a negative y while the offset is above the anchors' minimum
        // position; otherwise available is set to 0, so the returned TimedValue carries zero.
        if (floatValue < 0.0f && f2 > floatValue2) {
            this.callback.apply(new Float(floatValue));
        } else {
            available = 0L;
        }
        return new TimedValue(available);
    }
}
