// Stand-in for androidx.compose.ui.focus.FocusTargetNode (scrambled name zd0).
package unnamed;

/** A focus target in the modifier chain. */
public abstract class zd0 extends ra1 {
    /** invalidateFocus(): re-reads the focus properties of this target. */
    public abstract void S0();

    /** getFocusState(). */
    public abstract yd0 R0();

    /** requestFocus(focusDirection): whether focus moved here. */
    public abstract boolean T0(int focusDirection);

    /**
     * requestFocus() on a target, as a parameterless focus action calls it: a focus request in the
     * Enter direction; true when focus moved to the target.
     */
    public static boolean U0(zd0 target) {
        // Not in the source: the direction; 7 is Compose's FocusDirection.Enter, the default of
        // FocusTargetNode.requestFocus().
        return target.T0(7);
    }
}
