// Stand-in for androidx.compose.ui.text.input.PartialGapBuffer (scrambled name TextBuffer): the
// editable text of an EditingBuffer.
package unnamed;

public final class TextBuffer {
    /**
     * Keeps the whole text in one StringBuilder, not a gap buffer.
     */
    private final StringBuilder chars;

    public TextBuffer(String text) {
        this.chars = new StringBuilder(text);
    }

    public final int length() {
        return this.chars.length();
    }

    public final char charAt(int index) {
        return this.chars.charAt(index);
    }

    public final void replace(int start, int end, String text) {
        this.chars.replace(start, end, text);
    }

    @Override
    public final String toString() {
        return this.chars.toString();
    }
}
