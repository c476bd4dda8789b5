// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (scrambled name SelectionManager),
// as MiscUtils' selection handles and CoreTextFieldDecoration (CoreTextField) hold it.
package unnamed;

/**
 * The text field's selection: its state (layout; null until a text layout exists) and its current
 * value. The stand-in composition lays out no text, so no caller gives it a layout.
 */
public final class SelectionManager {
    /** The legacy text field state, or null. */
    public TextFieldState layout;
    /** The text field's value (text and selection). */
    public TextInputValue value;

    /** The current value of the text field. */
    public TextInputValue layoutValue() {
        return this.value;
    }

    /**
     * getHandlePosition(isStartHandle): the handle's position in the text field, packed as an
     * Offset. Without a text layout (the stand-in has none) it is Offset.Unspecified.
     */
    public long getOffset(boolean isStartHandle) {
        return 0x7FC000007FC00000L;
    }
}
