// Stand-in for androidx.compose.foundation.interaction.InteractionSource as SharedHandlers' text field takes it (scrambled name Settings2).
package unnamed;

/** The source of a field's focus and press interactions; the stand-in reports none. */
public interface Settings2 {
}
