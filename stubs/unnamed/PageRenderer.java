// Stand-in for kotlin.jvm.functions.Function4 as a pager's page content (PagerScope, page, composer, changed).
package unnamed;

/** A function of four arguments whose call is spelled renderContent (ToolbarContent's pages). */
public interface PageRenderer<P1, P2, P3, P4, R> extends ah0<P1, P2, P3, P4, R> {
    R renderContent(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R m(P1 p1, P2 p2, P3 p3, P4 p4) {
        return renderContent(p1, p2, p3, p4);
    }
}
