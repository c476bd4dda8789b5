// Stand-in for kotlin.jvm.internal.Lambda (scrambled name ArityLambda).
package unnamed;

/** Base of the compiled lambda classes: holds the arity given by the subclass. */
public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
