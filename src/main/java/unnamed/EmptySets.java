package unnamed;

import java.util.Set;

public abstract class EmptySets {
    /**
     * Returns whatever loadEmojiConsistencySet returns; nothing here builds the set.
     */
    public static Set<int[]> emptyIntArraySet() {
        return UiSupport.loadEmojiConsistencySet();
    }
}
