// Stand-in for the compose view (R8 name j6) as LambdaDispatcher's ruler block reads its insets listener.
package unnamed;

public interface j6 {
    InsetsListener getInsetsListener();

    /**
     * textInputSession(session): runs a platform text input session until it is cancelled; it
     * never returns normally. The stand-in's text fields are EditTexts with their own input
     * connection, so no session is started and the call stays suspended.
     */
    default Object I(Object session, mw continuation) {
        return ux.COROUTINE_SUSPENDED;
    }

    /** The insets state the view keeps. */
    final class InsetsListener {
        /** Accessors count. */
        public final oc1 l = new oc1();
        public final vc1 k = new vc1();
        /** Display cutout rects and their rulers. */
        public final oc1 m = new oc1();
        public final nc2 n = new nc2();
    }
}
