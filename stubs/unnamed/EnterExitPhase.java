// Stand-in for androidx.compose.animation.EnterExitState as TransitionValueLambda names it (EnterExitState is the other name).
package unnamed;

public enum EnterExitPhase {
    PreEnter,
    Visible,
    PostExit
}
