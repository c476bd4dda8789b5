// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (R8 name ow0).
package unnamed;

/**
 * The state of a legacy BasicTextField that LegacyAdaptingTextInputModifier and TextFieldNode hold
 * and compare by identity; no member of it is read by the project's code.
 */
public final class ow0 {
}
