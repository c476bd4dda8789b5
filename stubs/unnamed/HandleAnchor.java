// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleAnchor (not served here).
// Scrambled name HandleAnchor: where a handle's drawing hangs from its position.
package unnamed;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
