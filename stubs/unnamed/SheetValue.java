// Stand-in for androidx.compose.material3.SheetValue.
package unnamed;

/** The anchors of a bottom sheet. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
