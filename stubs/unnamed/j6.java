// Stand-in for the compose view (R8 name j6) as LambdaDispatcher's ruler block reads its insets listener.
package unnamed;

public interface j6 {
    InsetsListener getInsetsListener();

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
