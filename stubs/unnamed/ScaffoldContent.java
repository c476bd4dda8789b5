// Stand-in for kotlin.jvm.functions.Function3 as a Scaffold's content (padding, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments whose call is spelled renderContent (SettingsScreen). */
public interface ScaffoldContent<P1, P2, P3, R> extends zg0<P1, P2, P3, R> {
    R renderContent(P1 p1, P2 p2, P3 p3);

    @Override
    default R c(P1 p1, P2 p2, P3 p3) {
        return renderContent(p1, p2, p3);
    }
}
