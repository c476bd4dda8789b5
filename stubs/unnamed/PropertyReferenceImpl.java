// Stand-in for kotlin.jvm.internal.PropertyReference0Impl (a bound property reference) (scrambled name PropertyReferenceImpl).
package unnamed;

/** A bound reference to a State's value: get() reads it now. */
public final class PropertyReferenceImpl implements ClickAction {
    public final Object receiver;

    public PropertyReferenceImpl(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
    }

    public Object get() {
        return ((State) this.receiver).getValue();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
