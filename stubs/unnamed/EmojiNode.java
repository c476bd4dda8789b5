// Stand-in for androidx.emoji2.text.MetadataRepo.Node (scrambled name EmojiNode).
package unnamed;

import android.util.SparseArray;

/** A node of the emoji code point trie: children by code point, the emoji that ends here (value). */
public final class EmojiNode {
    public final SparseArray<EmojiNode> children;
    public MatchState value;

    public EmojiNode() {
        this(1);
    }

    public EmojiNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }
}
