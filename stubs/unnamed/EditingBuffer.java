// Stand-in for androidx.compose.ui.text.input.EditingBuffer (scrambled name EditingBuffer).
package unnamed;

/**
 * Text with a selection and an optional composition region (-1 when there is none). text, buffer
 * and textField are the same TextBuffer under the names the callers use.
 */
public final class EditingBuffer {
    public final TextBuffer text;
    public final TextBuffer buffer;
    public final TextBuffer textField;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new TextBuffer(text);
        this.buffer = this.text;
        this.textField = this.text;
        setSelection(selectionStart, selectionEnd);
    }

    /** Replaces start..end (either order) and puts the cursor after the new text; the composition ends. */
    public final void replace(int start, int end, String replacement) {
        checkRange(start, end);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        this.text.replace(min, max, replacement);
        this.selectionStart = min + replacement.length();
        this.selectionEnd = min + replacement.length();
        this.compositionStart = -1;
        this.compositionEnd = -1;
    }

    public final void setSelection(int start, int end) {
        checkRange(start, end);
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    public final void setComposition(int start, int end) {
        checkRange(start, end);
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        this.compositionStart = start;
        this.compositionEnd = end;
    }

    private void checkRange(int start, int end) {
        int length = this.text.length();
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length);
        }
        if (end < 0 || end > length) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length);
        }
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
