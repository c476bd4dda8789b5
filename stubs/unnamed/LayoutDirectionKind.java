// Stand-in for androidx.compose.ui.unit.LayoutDirection (scrambled name LayoutDirectionKind).
package unnamed;

public enum LayoutDirectionKind {
    Ltr,
    Rtl
}
