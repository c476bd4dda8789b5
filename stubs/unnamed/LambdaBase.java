// Stand-in for kotlin.jvm.internal.Lambda (scrambled name LambdaBase).
package unnamed;

/** Base of the compiled lambda classes: holds the arity given by the subclass. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
