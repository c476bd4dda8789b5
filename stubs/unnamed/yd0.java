// Stand-in for androidx.compose.ui.focus.FocusStateImpl (scrambled name yd0).
package unnamed;

/** The focus state of a focus target. */
public enum yd0 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
