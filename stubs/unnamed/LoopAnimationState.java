// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (scrambled name LoopAnimationState).
package unnamed;

/** One infinite animation between start and end; without frames its value stays at start. */
public final class LoopAnimationState implements State {
    public final LoopTransition transition;
    public Object start;
    public Object end;
    public LoopAnimationSpec spec;
    private final SnapshotValue value;

    public LoopAnimationState(LoopTransition transition, Object start, Object end, LoopAnimationSpec spec) {
        this.transition = transition;
        this.start = start;
        this.end = end;
        this.spec = spec;
        this.value = new SnapshotValue(start, null);
    }

    /** updateValues: new bounds or spec restart the animation from the new start. */
    public void update(Object start, Object end, LoopAnimationSpec spec) {
        this.start = start;
        this.end = end;
        this.spec = spec;
        value.setValue(start);
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }
}
