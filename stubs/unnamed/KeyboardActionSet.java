// Stand-in for androidx.compose.foundation.text.KeyboardActions (scrambled name KeyboardActionSet).
package unnamed;

/** The IME actions a text field runs; CompatBuilder only checks that one has been set. */
public final class KeyboardActionSet {
}
