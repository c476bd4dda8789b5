/*
 * An editing command that adjusts an EditingBuffer's selection by a count of characters after the
 * selection end and a count before the selection start. Both counts are checked as non-negative at
 * construction, and apply clamps each bound to the text. equals, hashCode and toString use both
 * counts.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before the check, so the message reports the rejected values.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            ArgumentChecks.reportInvalid("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        int selectionEnd = editingBuffer.selectionEnd;
        TextBuffer text = editingBuffer.text;
        // If selectionEnd is 5 and lengthAfterCursor is Integer.MAX_VALUE, end wraps to a negative
        // number; both operands then differ in sign from end, so the test below replaces end with
        // the text length. Without overflow, a text of length 10, selectionEnd 6 and 9 after give
        // 15, which is clamped to 10.
        int end = selectionEnd + this.lengthAfterCursor;
        // On int overflow the end falls back to the text length.
        if (((selectionEnd ^ end) & (this.lengthAfterCursor ^ end)) < 0) {
            end = text.length();
        }
        editingBuffer.setSelection(editingBuffer.selectionEnd, Math.min(end, text.length()));
        // selectionStart is read after the first setSelection, so the second range is measured
        // from the buffer's updated state.
        int selectionStart = editingBuffer.selectionStart;
        int start = selectionStart - this.lengthBeforeCursor;
        // On int overflow the start falls back to zero.
        editingBuffer.setSelection(Math.max(0, ((this.lengthBeforeCursor ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), editingBuffer.selectionStart);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        builder.append(this.lengthBeforeCursor);
        builder.append(", lengthAfterCursor=");
        return ResourceUtils.finish(builder, this.lengthAfterCursor, ')');
    }
}
