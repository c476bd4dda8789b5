// Stand-in for androidx.compose.ui.platform.PlatformTextInputModifierNode (scrambled name TextInputModifierNode).
package unnamed;

/** Marks a modifier node that may start a platform text input session (TextFieldNode). No members are called. */
public interface TextInputModifierNode {
}
