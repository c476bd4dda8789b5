// Stand-in for androidx.compose.ui.layout.MeasurePolicy as ComposeLambda names it (scrambled name MeasurePolicy; the stand-in policy is ViewLayoutPolicy).
package unnamed;

public interface MeasurePolicy {
}
