package unnamed;

import java.util.Set;

public abstract class EmptySets {
    /**
     * Returns whatever loadEmojiConsistencySet returns; nothing here builds the set.
     */
    public static Set<int[]> emptyIntArraySet() {
        return UiSupport.loadEmojiConsistencySet();
    }

    /** The same set under the name NetworkUpdateObserver calls. */
    public static Set<int[]> create() {
        return emptyIntArraySet();
    }
}
