// Stand-in for androidx.compose.ui.focus.FocusManager (scrambled name FocusMover).
package unnamed;

/** Moves input focus between focusable elements; FocusMoverImpl is the implementation. */
public interface FocusMover {
}
