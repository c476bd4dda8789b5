// Stand-in for androidx.compose.animation.EnterTransition as LayoutNodeElement names it (the enter side; na0 is the other name).
package unnamed;

public final class Shape extends EnterExitTransition {
    public Shape(TransitionData data) {
        super(data);
    }
}
