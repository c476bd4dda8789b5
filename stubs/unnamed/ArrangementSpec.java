// Stand-in for androidx.compose.ui.layout.MeasurePolicy as UnsupportedIntrinsics names it (scrambled name ArrangementSpec; the MeasurePolicy members are Measurable3's).
package unnamed;

public interface ArrangementSpec extends Measurable3 {
}
