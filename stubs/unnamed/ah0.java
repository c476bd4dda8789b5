// Stand-in for kotlin.jvm.functions.Function4 (scrambled name ah0).
package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments; R8 renamed invoke to m. */
public interface ah0<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R m(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return m(p1, p2, p3, p4);
    }
}
