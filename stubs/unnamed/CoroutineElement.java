// Stand-in for kotlin.coroutines.CoroutineContext.Element (scrambled name CoroutineElement).
package unnamed;

/** A context holding one element, itself; identified by getKey(). */
public interface CoroutineElement extends CoroutineContext {
    CoroutineKey getKey();

    @Override
    default CoroutineElement get(CoroutineKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Object fold(BinaryOperator operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineKey key) {
        return getKey() == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext other) {
        return ContextOps.plus(this, other);
    }
}
