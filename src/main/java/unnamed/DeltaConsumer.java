package unnamed;

/**
 * The delta functions of scrollable states. Kind 2: ScrollableController's (ScrollState's) delta:
 * the value moves by the delta plus the carried fraction, clamped to 0..maxValue; the whole pixels
 * go into value and the fraction is carried. It returns the consumed part when the clamp cut the
 * move, else the whole delta.
 */
public final class DeltaConsumer implements ug0 {
    public final int kind;
    public final Object owner;

    public DeltaConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object h(Object p) {
        if (kind != 2) {
            // Not in the source: only kind 2 is constructed in the tree.
            throw new IllegalStateException("DeltaConsumer kind " + kind);
        }
        float delta = ((Number) p).floatValue();
        ScrollableController state = (ScrollableController) owner;
        int value = state.value.getIntValue();
        float absolute = value + delta + state.accumulator;
        float newValue = Math.max(0.0F, Math.min(absolute, (float) state.maxValue.getIntValue()));
        boolean changed = absolute != newValue;
        float consumed = newValue - value;
        int consumedInt = Math.round(consumed);
        state.value.setIntValue(value + consumedInt);
        state.accumulator = consumed - consumedInt;
        return changed ? consumed : delta;
    }
}
