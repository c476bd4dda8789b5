// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (scrambled name jh0).
package unnamed;

/** A function reference whose bound receiver R8 exposes as the field g. */
public abstract class jh0 extends AdaptedFunction {
    /** The bound receiver, or the no-receiver marker for an unbound reference. */
    public final Object g;

    public jh0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.g = this.receiver;
    }

    public jh0(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
        this.g = this.receiver;
    }
}
