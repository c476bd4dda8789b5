// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessLookupCallback (scrambled name EmojiEndCallback).
package unnamed;

/** Finds the emoji covering offset: start and end stay -1 when none does. */
public final class EmojiEndCallback implements MatchCallback {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public EmojiEndCallback(int offset) {
        this.offset = offset;
    }

    @Override
    public boolean accepts(CharSequence text, int start, int end, MatchState emoji) {
        if (start <= offset && offset < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        return end <= offset;
    }

    @Override
    public Object getValue() {
        return this;
    }
}
