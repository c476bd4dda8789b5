// Stand-in for androidx.compose.foundation.text.selection.HandlePositionProvider (not served here).
// Scrambled name LayoutRenderer (JsonValidator.Box remembers one and hands it to the popup).
package unnamed;

/** Places a selection handle's popup: at the offset the provider gives, aligned by the alignment. */
public final class LayoutRenderer implements PositionProvider {
    public final Alignment alignment;
    public final PaddingValues offsetProvider;

    public LayoutRenderer(Alignment alignment, PaddingValues offsetProvider) {
        this.alignment = alignment;
        this.offsetProvider = offsetProvider;
    }
}
