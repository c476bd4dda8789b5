// Stand-in for a parameter type of androidx.compose.ui.text.input.PlatformTextInputService.startInput (scrambled name InputState; SessionListener.onStart).
package unnamed;

/** Passed to SessionListener.onStart; nothing reads a member. */
public final class InputState {
}
