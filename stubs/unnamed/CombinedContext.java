// Stand-in for kotlin.coroutines.CombinedContext (scrambled name CombinedContext).
package unnamed;

/** A context of a left context plus one element; the element wins over same-keyed ones on the left. */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineElement element;
    public final CoroutineContext left;

    /** The element comes first, then the context it is added to. */
    public CombinedContext(CoroutineElement element, CoroutineContext left) {
        // Kotlin's CombinedContext takes left first and the element second, so calls ported from
        // Kotlin must swap the two arguments.
        this.element = element;
        this.left = left;
    }

    @Override
    public CoroutineElement get(CoroutineKey key) {
        CombinedContext current = this;
        while (true) {
            CoroutineElement found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = current.left;
            if (next instanceof CombinedContext) {
                current = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public Object fold(BinaryOperator operation, Object initial) {
        // The operation comes before the initial value, the reverse of Kotlin's fold(initial,
        // operation). As there, the left part folds first, so the oldest element is visited first.
        return operation.invoke(left.fold(operation, initial), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return ContextOps.plus(this, other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    private int size() {
        int count = 2;
        CoroutineContext next = left;
        while (next instanceof CombinedContext) {
            next = ((CombinedContext) next).left;
            count++;
        }
        return count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext) || ((CombinedContext) other).size() != size()) {
            return false;
        }
        CombinedContext that = (CombinedContext) other;
        CombinedContext current = this;
        while (true) {
            if (!current.element.equals(that.get(current.element.getKey()))) {
                return false;
            }
            CoroutineContext next = current.left;
            if (next instanceof CombinedContext) {
                current = (CombinedContext) next;
            } else {
                CoroutineElement last = (CoroutineElement) next;
                return last.equals(that.get(last.getKey()));
            }
        }
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        fold(new BinaryOperator() {
            @Override
            public Object invoke(Object accumulator, Object item) {
                if (out.length() > 1) {
                    out.append(", ");
                }
                out.append(item);
                return null;
            }
        }, null);
        return out.append(']').toString();
    }
}
