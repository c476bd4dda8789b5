// Stand-in for androidx.emoji2.text.MetadataRepo (scrambled name EmojiMetadata; the first commit's
// CompatBuilder spells it ProfileStore in its emoji processor).
package unnamed;

/** The emoji metadata: the root of the code point trie the emoji processor walks. */
public final class EmojiMetadata {
    public final EmojiNode rootNode;

    public EmojiMetadata(EmojiNode rootNode) {
        this.rootNode = rootNode;
    }
}
