// Stand-in for kotlin.jvm.functions.Function1 (scrambled name UnaryCallback).
package unnamed;

/** A function of one argument, under another of its scrambled names. */
public interface UnaryCallback<P, R> extends ug0<P, R> {
    @Override
    R invoke(P p);

    @Override
    default R h(P p) {
        return invoke(p);
    }
}
