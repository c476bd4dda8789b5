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

    /** CoroutineScope.cancel(cause): cancels the job of the scope's context. */
    public static void cancelScopeWithJob(ContextProvider scope, Throwable cause) {
        CoroutineElement job = scope.getContext().get(Job.KEY);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        // JobHandle is the project's only Job implementation (coroutines extend it).
        ((JobHandle) job).cancel(cause);
    }
}
