// Stand-in for kotlin.jvm.functions.Function1 (scrambled name ug0).
package unnamed;

/**
 * A function of one argument; R8 renamed invoke to h. Implementations override h or invoke; the
 * other hands on to it.
 */
public interface ug0<P, R> extends kotlin.jvm.functions.Function1<P, R>, Transformer {
    default R h(P p) {
        return invoke(p);
    }

    @Override
    default R invoke(P p) {
        return h(p);
    }
}
