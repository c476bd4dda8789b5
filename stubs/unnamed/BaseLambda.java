// Stand-in for kotlin.jvm.internal.Lambda (scrambled name BaseLambda).
package unnamed;

/** Base of the compiled lambda classes: holds the arity given by the subclass. */
public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
