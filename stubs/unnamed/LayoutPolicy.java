// Stand-in for androidx.compose.ui.layout.MeasurePolicy (scrambled name LayoutPolicy).
package unnamed;

/** A layout's measure policy; the stand-in one is {@link ViewLayoutPolicy}. */
public interface LayoutPolicy {
}
