// Stand-in for kotlin.jvm.internal.Lambda (scrambled name FunctionBase).
package unnamed;

/** Base of the compiled lambda classes: holds the arity given by the subclass. */
public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
