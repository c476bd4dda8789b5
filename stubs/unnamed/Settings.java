// Stand-in for androidx.compose.foundation.interaction.InteractionSource as a themed ripple node holds it (scrambled name Settings).
package unnamed;

/** The interactions a ripple follows; the stand-in emits none. */
public interface Settings {
}
