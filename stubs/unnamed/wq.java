// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (scrambled name wq).
package unnamed;

/** A column's measure policy; the stand-in one is {@link ViewLayoutPolicy}. */
public interface wq {
}
