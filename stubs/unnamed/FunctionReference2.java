// Stand-in for the DisposableEffect body of androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory's cached item content (scrambled name FunctionReference2).
package unnamed;

/**
 * kind 14: DisposableEffect(key) { onDispose { content = null } } for a cached item entry, so a
 * disposed item does not keep its content lambda.
 */
public final class FunctionReference2 implements ActivityLog {
    public final int kind;
    public final Object target;

    public FunctionReference2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        CacheEntry entry = (CacheEntry) this.target;
        return (Invokable) () -> entry.computed = null;
    }
}
