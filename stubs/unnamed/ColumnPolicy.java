// Stand-in for androidx.compose.ui.layout.MeasurePolicy (scrambled name ColumnPolicy).
package unnamed;

/** A row or column policy; the stand-in one is {@link ViewLayoutPolicy}. */
public interface ColumnPolicy {
}
