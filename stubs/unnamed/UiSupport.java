// Stand-in for androidx.emoji2.text.EmojiExclusions (reflection path) (scrambled name UiSupport).
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public final class UiSupport {
    private UiSupport() {
    }

    /**
     * android.text.EmojiConsistency.getEmojiConsistencySet() when the platform has it (API 34),
     * else an empty set.
     */
    public static Set<int[]> loadEmojiConsistencySet() {
        try {
            Class<?> consistency = Class.forName("android.text.EmojiConsistency");
            Method method = consistency.getMethod("getEmojiConsistencySet");
            Object result = method.invoke(null);
            if (result instanceof Set) {
                for (Object item : (Set<?>) result) {
                    if (!(item instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                return (Set<int[]>) result;
            }
        } catch (Throwable ignored) {
        }
        return Collections.emptySet();
    }
}
