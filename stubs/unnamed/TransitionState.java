// Stand-in for androidx.compose.animation.core.Transition (and its Segment) (scrambled name TransitionState).
package unnamed;

/** A transition between two states: the current one and the target one. */
public class TransitionState {
    /** The state the transition is in. */
    public final ValueSetter current;
    /** The state the transition is heading for. */
    public final ValueSetter targetState;

    public TransitionState(ValueSetter current, ValueSetter targetState) {
        this.current = current;
        this.targetState = targetState;
    }

    /** currentState. */
    public Object currentState() {
        return current.getValue();
    }

    /** Segment.isTransitioningTo: whether this transition runs from initial to target. */
    public boolean hasTransition(Object initial, Object target) {
        return mq0.h(initial, currentState()) && mq0.h(target, targetState.getValue());
    }
}
