// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode (scrambled name id0).
package unnamed;

/** A node told about the focus state of the targets below it. */
public interface id0 {
    /** onFocusEvent(state). */
    void X(yd0 state);
}
