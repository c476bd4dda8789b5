/*
 * Coroutine-context element that also carries a float: kind 0 reports 0.0 and every other kind
 * reports 1.0. Context operations delegate to ContextOps whatever the kind. Fold applies the
 * operation to the accumulator and this element, so it acts as a one-element context. ZERO is a
 * shared kind-0 instance.
 */
package unnamed;

public final class ModifierFunction implements FloatKeyed {
    public static final ModifierFunction ZERO = new ModifierFunction(0);
    public final int kind;

    public ModifierFunction(int i) {
        this.kind = i;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        switch (this.kind) {
            case 0:
                return ContextOps.plus(this, coroutineContext);
            default:
                return ContextOps.plus(this, coroutineContext);
        }
    }

    @Override
    public final CoroutineElement get(CoroutineKey key) {
        switch (this.kind) {
            case 0:
                return ContextOps.get(this, key);
            default:
                return ContextOps.get(this, key);
        }
    }

    @Override
    public final Object fold(BinaryOperator operation, Object obj) {
        switch (this.kind) {
            case 0:
                return operation.invoke(obj, this);
            default:
                return operation.invoke(obj, this);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        switch (this.kind) {
            case 0:
                return ContextOps.minusKey(this, key);
            default:
                return ContextOps.minusKey(this, key);
        }
    }

    @Override
    public final float getFloatValue() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }
}
