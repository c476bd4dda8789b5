// Stand-in for androidx.compose.animation.Slide as the enter/exit node reads it (eb2 extends it).
package unnamed;

/** The slide of a transition: offsetFunction maps the full size to the offset, transition is its animation spec. */
public abstract class SlideSpec {
    public final ActivityLog offsetFunction;
    public final TransitionSpec transition;

    protected SlideSpec(final ug0 slideOffset, Object animationSpec) {
        this.offsetFunction = slideOffset instanceof ActivityLog ? (ActivityLog) slideOffset : new ActivityLog() {
            @Override
            public Object apply(Object fullSize) {
                return slideOffset.invoke(fullSize);
            }
        };
        // A spec that is not a finite spec (none in the app) leaves the default to the caller.
        this.transition = animationSpec instanceof TransitionSpec ? (TransitionSpec) animationSpec : null;
    }
}
