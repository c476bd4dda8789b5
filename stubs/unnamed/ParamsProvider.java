// Stand-in for the measure policy of Compose's Popup anchor layout (scrambled name ParamsProvider).
package unnamed;

/**
 * The popup's anchor layout: takes no space; measuring it tells the popup the parent's layout
 * direction. (The view stand-in does not measure through policies; measure() is the policy's work.)
 */
public final class ParamsProvider implements LayoutPolicy {
    public final ScreenHost host;
    public final Source layoutDirection;

    public ParamsProvider(ScreenHost host, Source layoutDirection) {
        this.host = host;
        this.layoutDirection = layoutDirection;
    }

    /** The anchor's size (0 by 0), after handing the layout direction to the popup. */
    public long measure() {
        host.setLayoutDirection(layoutDirection == Source.Rtl ? android.view.View.LAYOUT_DIRECTION_RTL
                : android.view.View.LAYOUT_DIRECTION_LTR);
        return 0L;
    }
}
