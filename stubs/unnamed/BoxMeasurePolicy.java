// Stand-in for androidx.compose.ui.layout.MeasurePolicy (scrambled name BoxMeasurePolicy).
package unnamed;

/** A layout's measure policy; the stand-in one is {@link ViewLayoutPolicy}. */
public interface BoxMeasurePolicy {
}
