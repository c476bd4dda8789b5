// Stand-in for androidx.compose.animation.EnterExitState.
package unnamed;

/** The three states an AnimatedVisibility child moves through. */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
