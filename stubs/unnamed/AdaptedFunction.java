// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (scrambled name AdaptedFunction).
package unnamed;

/**
 * Base of the compiled function references: arity, owner class, method name, JVM signature,
 * flags and, for bound references, the receiver (the inherited field receiver).
 */
public abstract class AdaptedFunction extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** An unbound reference. */
    public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A bound reference, arguments in the order the app passes them. */
    public AdaptedFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
