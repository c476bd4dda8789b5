// Stand-in for helpers merged under one scrambled name (ErrorMapper): padding(horizontal,
// vertical), disposableEffect, recordSlot, startPadding, endPadding. (Its other effect and slot members are not written here.)
package unnamed;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** DisposableEffect(key, effect) as the lazy item content calls it. */
    public static void disposableEffect(Object key, ActivityLog effect, SlotComposer composer) {
        ContainerNode.bindNode(key, effect, composer);
    }

    /**
     * Records, before a removed slot's value is forgotten or released, which slot it held. The
     * stand-in composer keeps remembered values by position itself, so nothing is kept here.
     */
    public static void recordSlot(SlotTable slots, int slotIndex, Object value) {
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

    /** PaddingValues.calculateStartPadding(layoutDirection). */
    public static float startPadding(Density padding, Source layoutDirection) {
        return padding.start(layoutDirection);
    }

    /** PaddingValues.calculateEndPadding(layoutDirection). */
    public static float endPadding(Density padding, Source layoutDirection) {
        return padding.end(layoutDirection);
    }
}
