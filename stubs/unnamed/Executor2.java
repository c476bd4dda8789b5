// Stand-in for androidx.compose.ui.text.AnnotatedString (scrambled name Executor2).
package unnamed;

/** A text with (here) no spans: SetComposingTextCommand and the text field value carry it. */
public final class Executor2 implements CharSequence {
    public final String text;

    public Executor2(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new Executor2(this.text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Executor2 && ((Executor2) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
