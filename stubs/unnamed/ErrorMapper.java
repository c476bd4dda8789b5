// Stand-in for helpers merged under one scrambled name (ErrorMapper): padding(horizontal,
// vertical). (Its effect, slot, PaddingValues and connection members are not written here.)
package unnamed;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static CombinedModifier padding(Composer2 modifier, float horizontal, float vertical) {
        return ContainerNode.Q(modifier, horizontal, vertical);
    }

    // ---- app side (ConnectionTracker) ----

    /**
     * Whether a connection left through the session's app-bypass outbound
     * ("safe-access-app-direct"), as its outbound or any hop of its chain.
     */
    public static boolean isDirectConnection(io.nekohasekai.libbox.Connection connection) {
        if ("safe-access-app-direct".equals(connection.getOutbound())) {
            return true;
        }
        io.nekohasekai.libbox.StringIterator chain = connection.chain();
        while (chain.hasNext()) {
            if ("safe-access-app-direct".equals(chain.next_2())) {
                return true;
            }
        }
        return false;
    }
}
