// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource as ComposeInternals.withSelectionNode takes it (scrambled name ColorSpec).
package unnamed;

/** The interaction source of a selectable node (a ColorSource); the stand-in emits no interactions. */
public interface ColorSpec extends ColorSource {
}
