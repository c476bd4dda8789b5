// Stand-in for kotlin.jvm.functions.Function3 (scrambled name TriFunction).
package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments, under another of its scrambled names. */
public interface TriFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    default R c(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
