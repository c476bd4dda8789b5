// Stand-in for androidx.compose.ui.layout.MeasurePolicy (scrambled name LayoutMeasurePolicy).
package unnamed;

/** A layout's measure policy; the stand-in lays out with {@link ViewLayoutPolicy}, other policies keep the view's defaults. */
public interface LayoutMeasurePolicy {
}
