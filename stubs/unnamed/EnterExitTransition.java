// Stand-in for the common shape of androidx.compose.animation.EnterTransition/ExitTransition as the enter/exit node reads them.
package unnamed;

/**
 * An enter or exit transition: its TransitionData (read as value, transitionData or data.slide).
 * Equal when the data are equal.
 */
public abstract class EnterExitTransition {
    public final TransitionData transitionData;
    public final TransitionData value;
    public final EnterExitTransition data;
    public final SlideSpec slide;

    protected EnterExitTransition(TransitionData transitionData) {
        this.transitionData = transitionData;
        this.value = transitionData;
        this.data = this;
        this.slide = transitionData.slide;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && ((EnterExitTransition) other).transitionData.equals(transitionData);
    }

    @Override
    public int hashCode() {
        return transitionData.hashCode();
    }
}
