// Stand-in for kotlin.coroutines.CoroutineContext (scrambled name CoroutineContext).
package unnamed;

/**
 * A coroutine context: a set of elements indexed by key. Elements, EmptyCoroutineContext and
 * CombinedContext implement it; it is also an ExecutionContext and a kx, the other names of the
 * same type.
 */
public interface CoroutineContext extends ExecutionContext, kx {
    /** This context with other's elements added; other's replace same-keyed ones. */
    CoroutineContext plus(CoroutineContext other);

    /** Runs operation(accumulator, element) over the elements, starting from initial. */
    Object fold(BinaryOperator operation, Object initial);

    @Override
    CoroutineContext minusKey(CoroutineKey key);

    @Override
    default ExecutionContext plus(ExecutionContext other) {
        if (other instanceof CoroutineContext) {
            return plus((CoroutineContext) other);
        }
        // A context of another kind is added element by element.
        return (ExecutionContext) other.fold(new TwoArgFunction() {
            @Override
            public Object invoke(Object accumulator, Object element) {
                return ((CoroutineContext) accumulator).plus((CoroutineContext) element);
            }
        }, this);
    }

    @Override
    default Object fold(TwoArgFunction operation, Object initial) {
        return fold(new BinaryOperator() {
            @Override
            public Object invoke(Object accumulator, Object element) {
                return operation.invoke(accumulator, element);
            }
        }, initial);
    }

    @Override
    default Object l(Object key) {
        return key instanceof CoroutineKey ? get((CoroutineKey) key) : null;
    }
}
