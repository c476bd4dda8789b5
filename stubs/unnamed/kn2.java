// Stand-in for androidx.compose.animation.core.Transition (scrambled name kn2; TransitionState is the same type).
package unnamed;

/** A transition between its current and its target state. */
public class kn2 extends TransitionState {
    public kn2(ValueSetter current, ValueSetter targetState) {
        super(current, targetState);
    }
}
