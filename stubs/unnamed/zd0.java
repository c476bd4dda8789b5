// Stand-in for androidx.compose.ui.focus.FocusTargetNode (scrambled name zd0).
package unnamed;

/** A focus target in the modifier chain. */
public abstract class zd0 extends ra1 {
    /** invalidateFocus(): re-reads the focus properties of this target. */
    public abstract void S0();

    /** getFocusState(). */
    public abstract yd0 R0();
}
