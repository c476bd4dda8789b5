// Stand-in for androidx.compose.animation.ExitTransition as LayoutNodeElement names it (the exit side; kb0 is the other name).
package unnamed;

public final class Spec extends EnterExitTransition {
    public Spec(TransitionData data) {
        super(data);
    }
}
