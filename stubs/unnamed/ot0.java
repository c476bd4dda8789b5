// Stand-in for kotlin.jvm.internal.Lambda (scrambled name ot0).
package unnamed;

/** Base of the compiled lambda classes: holds the arity given by the subclass. */
public abstract class ot0<R> extends kotlin.jvm.internal.Lambda<R> {
    public ot0(int arity) {
        super(arity);
    }
}
