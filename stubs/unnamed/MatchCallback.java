// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (scrambled name
// MatchCallback; CharacterFilter is the same interface under the member names accepts/getValue).
package unnamed;

/** Told of each emoji match while a text is scanned; gives the scan's result at the end. */
public interface MatchCallback {
    /** handleEmoji: false stops the scan. */
    boolean accepts(CharSequence text, int start, int end, MatchState emoji);

    Object getValue();

    default boolean handleMatch(CharSequence text, int start, int end, MatchState emoji) {
        return accepts(text, start, end, emoji);
    }

    default Object getResult() {
        return getValue();
    }
}
