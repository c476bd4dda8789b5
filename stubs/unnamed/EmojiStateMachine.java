// Stand-in for androidx.emoji2.text.EmojiProcessor.ProcessorSm (scrambled name EmojiStateMachine).
package unnamed;

/**
 * Walks the emoji trie one code point at a time: state 2 while inside a candidate sequence
 * (current, matchLength code points long), matched the last complete emoji.
 */
public final class EmojiStateMachine {
    public final EmojiNode root;
    public int state = 1;
    public EmojiNode current;
    public EmojiNode matched;
    public int matchLength;
    public int lastCodepoint;

    public EmojiStateMachine(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    /** Back to the root, outside any candidate. */
    public int reset() {
        state = 1;
        current = root;
        matchLength = 0;
        return 1;
    }

    /** A one-code-point emoji counts when its default style is emoji or U+FE0F followed it. */
    public boolean isEmojiPresentation() {
        return current.value.isDefaultEmoji() || lastCodepoint == 0xFE0F;
    }
}
