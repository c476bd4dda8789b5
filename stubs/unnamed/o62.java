// Stand-in for the scroll scope of androidx.compose.foundation.gestures.ScrollingLogic (R8 name o62).
package unnamed;

public class o62 {
    /** The scrolling logic that performs the scroll. */
    public q62 a;
}
