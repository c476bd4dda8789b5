// Stand-in for androidx.compose.foundation.text.Handle (scrambled name HandleType).
package unnamed;

/** Which text handle is drawn: the cursor, or a selection's start or end. */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
