// Stand-in for kotlin.coroutines.CoroutineContext.DefaultImpls / Element.DefaultImpls (scrambled name ContextOps).
package unnamed;

/** The default context operations, for contexts that only hand on to them. */
public final class ContextOps {
    private ContextOps() {
    }

    /**
     * context + other: other's elements are added one by one, replacing same-keyed ones, and a
     * ContinuationInterceptor is kept last so that it is found fast.
     */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        return (CoroutineContext) other.fold(new BinaryOperator() {
            @Override
            public Object invoke(Object accumulator, Object item) {
                CoroutineContext acc = (CoroutineContext) accumulator;
                CoroutineElement element = (CoroutineElement) item;
                CoroutineContext removed = acc.minusKey(element.getKey());
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                CoroutineElement interceptor = removed.get(ContinuationInterceptor.KEY);
                if (interceptor == null) {
                    return new CombinedContext(element, removed);
                }
                CoroutineContext left = removed.minusKey(ContinuationInterceptor.KEY);
                if (left == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(interceptor, element);
                }
                return new CombinedContext(interceptor, new CombinedContext(element, left));
            }
        }, context);
    }

    /** Element.get: the element itself when its key matches. */
    public static CoroutineElement get(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? element : null;
    }

    /** Element.minusKey: empty when the key matches, else the element. */
    public static CoroutineContext minusKey(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }
}
