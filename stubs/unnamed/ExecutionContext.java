// Stand-in for kotlin.coroutines.CoroutineContext (scrambled name ExecutionContext).
package unnamed;

/**
 * A coroutine context: a set of elements indexed by key. ExecutionContext is the name some files
 * use; CoroutineContext extends it, and every context made here is a CoroutineContext.
 */
public interface ExecutionContext {
    /** This context with other's elements added; other's replace same-keyed ones. */
    ExecutionContext plus(ExecutionContext other);

    /** The element with the key, or null. */
    CoroutineElement get(CoroutineKey key);

    /** Runs operation(accumulator, element) over the elements, starting from initial. */
    Object fold(TwoArgFunction operation, Object initial);

    /** This context without the element of the key. */
    ExecutionContext minusKey(CoroutineKey key);

    /** fold with any two-argument function. */
    default Object fold(yg0 operation, Object initial) {
        return fold(new TwoArgFunction() {
            @Override
            public Object invoke(Object accumulator, Object element) {
                return operation.invoke(accumulator, element);
            }
        }, initial);
    }
}
