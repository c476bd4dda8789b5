// Stand-in for androidx.compose.ui.focus.FocusListener (scrambled name FocusChangeListener).
package unnamed;

/** Told when focus moves from one focus target to another (either may be null). */
public interface FocusChangeListener {
    void onFocusChanged(FocusTarget previous, FocusTarget current);
}
