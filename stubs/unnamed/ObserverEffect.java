// Stand-in for the LaunchedEffect block of animateColorAsState (scrambled name ObserverEffect): it follows
// a colour state into an Animatable.
package unnamed;

import kotlin.Unit;

/**
 * Kind 18: (state, animatable). The block collects the state's value and moves the animatable to
 * it; the stand-in Animatable draws no frames, so each run takes the current value at once.
 */
public final class ObserverEffect implements yg0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ObserverEffect(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        if (kind != 18) {
            throw new IllegalStateException("Unknown effect kind " + kind);
        }
        StateFlowHolder state = (StateFlowHolder) first;
        AnimatedColor animatable = (AnimatedColor) second;
        animatable.snapTo((ColorValue) state.getValue());
        return Unit.INSTANCE;
    }
}
