/*
 * Callback that maps a TransitionState to a TransitionSpec for the AnimatedEnterExitNode that owns
 * it, with caseIndex choosing one of two mappings when it is constructed. It tests whether the
 * state holds the PreEnter-to-Visible transition (entering) or the Visible-to-PostExit transition
 * (exiting). Any other state gets a default spec.
 */
package unnamed;

public final class TransitionStateLambda extends FunctionBase implements ActivityLog {
    public final int caseIndex;
    public final AnimatedEnterExitNode owner;

    public TransitionStateLambda(AnimatedEnterExitNode owner, int caseId) {
        super(1);
        this.caseIndex = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object transitionState) {
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        switch (this.caseIndex) {
            case 0: {
                TransitionState state = (TransitionState) transitionState;
                boolean entering = state.hasTransition(preEnter, visible);
                TransitionSpec spec = null;
                if (entering) {
                    EnterExitTransition enter = this.owner.enterData.data;
                } else if (state.hasTransition(visible, postExit)) {
                    EnterExitTransition exit = this.owner.exitData.data;
                } else {
                    spec = TransitionDefaults.NoneTransition;
                }
                return spec == null ? TransitionDefaults.NoneTransition : spec;
            }
            default: {
                TransitionState state2 = (TransitionState) transitionState;
                TransitionSpec spec;
                if (state2.hasTransition(preEnter, visible)) {
                    // Entering uses the slide transition from the enter data and falls back to
                    // DefaultTransition when no slide is set; the exit branch below does the same
                    // with the exit data.
                    SlideSpec slideSpec = this.owner.enterData.data.slide;
                    spec = slideSpec != null ? slideSpec.transition : TransitionDefaults.DefaultTransition;
                } else if (state2.hasTransition(visible, postExit)) {
                    SlideSpec slideSpec2 = this.owner.exitData.data.slide;
                    spec = slideSpec2 != null ? slideSpec2.transition : TransitionDefaults.DefaultTransition;
                } else {
                    // Any state that is neither entering nor exiting, such as Visible to Visible,
                    // gets DefaultTransition.
                    spec = TransitionDefaults.DefaultTransition;
                }
                return spec;
            }
        }
    }
}
