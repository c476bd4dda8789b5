// Stand-in for androidx.compose.ui.text.input.ImeOptions (scrambled name ImeConfig), a SessionListener parameter type.
package unnamed;

/** The keyboard options a text input session starts with; nothing reads a member. */
public final class ImeConfig {
}
