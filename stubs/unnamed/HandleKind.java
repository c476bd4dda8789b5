// Stand-in for androidx.compose.foundation.text.Handle (not served here).
// Scrambled name HandleKind: which text handle a selection-handle semantics entry describes.
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
