// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (scrambled name sd0).
package unnamed;

/** The owner's focus bookkeeping: the root focus target and the active one. */
public abstract class sd0 {
    /** rootFocusNode. */
    public zd0 c;

    /** activeFocusTargetNode, or null when nothing is focused. */
    public abstract zd0 f();

    /** onClearFocusForOwner(). */
    public abstract void c();
}
