/*
 * Input-method edit that replaces the current composition, or the selection when there is none,
 * with new text. It marks that text as the composition and moves the cursor relative to it.
 * Equality, hash and string form depend only on the text and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements TextEditCommand {
    public final Executor2 composition;
    public final int newCursorPosition;

    /**
     * The text is wrapped in an Executor2, and every member reads it back through
     * composition.text.
     */
    public SetComposingTextCommand(int i, String text) {
        Executor2 composingText = new Executor2(text);
        this.composition = composingText;
        this.newCursorPosition = i;
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        String str = this.composition.text;
        int compositionStart = editingBuffer.compositionStart;
        int cursor = -1;
        // A compositionStart of -1 means there is no active composition, so the selection range is
        // replaced instead.
        if (compositionStart != -1) {
            editingBuffer.replace(compositionStart, editingBuffer.compositionEnd, str);
            // With empty text, no composition range is set after the replace.
            if (str.length() > 0) {
                editingBuffer.setComposition(compositionStart, str.length() + compositionStart);
            }
        } else {
            int selectionStart = editingBuffer.selectionStart;
            editingBuffer.replace(selectionStart, editingBuffer.selectionEnd, str);
            if (str.length() > 0) {
                editingBuffer.setComposition(selectionStart, str.length() + selectionStart);
            }
        }
        int selectionStart = editingBuffer.selectionStart;
        int selectionEnd = editingBuffer.selectionEnd;
        // The cursor base is the selection end only when the selection is collapsed; otherwise it
        // stays -1.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int position = this.newCursorPosition;
        // Positive positions count from the end of the text, and others count back from its start.
        // With cursor 5 after inserting "abc": position 1 gives 5, position 0 gives 2 and position
        // -1 gives 1. A result outside 0 to buffer length is clamped, so cursor -1 with position 0
        // and "abc" gives 0.
        int newCursor = SharedHelpers.coerceIn(position > 0 ? cursor + position - 1 : cursor + position - str.length(), 0, editingBuffer.buffer.length());
        editingBuffer.setSelection(newCursor, newCursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SetComposingTextCommand) {
            SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
            return ComposeInternals.safeEquals(this.composition.text, setComposingTextCommand.composition.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by using only the text and newCursorPosition.
        return (this.composition.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetComposingTextCommand(text='");
        sb.append(this.composition.text);
        sb.append("', newCursorPosition=");
        return ResourceUtils.appendIntAndChar(sb, this.newCursorPosition, ')');
    }
}
