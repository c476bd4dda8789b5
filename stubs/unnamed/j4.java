// Stand-in for androidx.compose.ui.layout.AlignmentLine (R8 name j4; FunctionHolder in LayoutMeasurer).
package unnamed;

public interface j4 {
}
