// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (scrambled name ColorSource),
// as the selectable element (SelectableElement) holds it.
package unnamed;

/** The interaction source of a clickable or selectable node; the stand-in emits no interactions. */
public interface ColorSource {
}
