// Stand-in for the text field's options object SharedHandlers.renderCard passes on (scrambled name TextFieldState).
package unnamed;

/** Default text field options; the stand-in field has no options to set. */
public final class TextFieldState {
    public TextFieldState() {
    }

    /**
     * As MiscUtils reads a legacy text field's state: the layout coordinates of the field and its
     * current text layout. The stand-in composition lays out no text, so both stay null.
     */
    public PlacementInfo placement;
    public LineLayout layoutResult;

    public PlacementInfo placement() {
        return placement;
    }

    public LineLayout layoutLines() {
        return layoutResult;
    }
}
