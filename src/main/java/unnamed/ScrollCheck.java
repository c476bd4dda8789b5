/*
 * Computes a scroll-direction flag on demand from ScrollableController's int states, so each
 * invoke reflects their values at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** ScrollableController's derived flags: kind 0 canScrollForward (value < maxValue), kind 1 canScrollBackward (value > 0). */
public final class ScrollCheck implements Function0 {
    public final ScrollableController state;
    public final int kind;

    public ScrollCheck(ScrollableController state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int value = state.value.getIntValue();
        // Any kind other than 0 takes the backward test.
        return kind == 0 ? value < state.maxValue.getIntValue() : value > 0;
    }
}
