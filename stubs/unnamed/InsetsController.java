// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (named so by us: the callers
// name it VpnControlHelpers (SystemBarStyler) and ComposeNodeSetter (FullScreenDialog), names
// that stand for other classes elsewhere).
package unnamed;

/** Light or dark system bar icons. */
public abstract class InsetsController {
    /** setAppearanceLightStatusBars(light). */
    public abstract void setVisibleState(boolean light);

    /** setAppearanceLightNavigationBars(light). */
    public abstract void setEnabledState(boolean light);

    /** setAppearanceLightStatusBars(light), as FullScreenDialog names it. */
    public final void setStatusBarAppearance(boolean light) {
        setVisibleState(light);
    }

    /** setAppearanceLightNavigationBars(light), as FullScreenDialog names it. */
    public final void setNavigationBarAppearance(boolean light) {
        setEnabledState(light);
    }
}
