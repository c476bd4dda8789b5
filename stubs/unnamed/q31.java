// Stand-in for androidx.compose.ui.layout.MeasureResult (R8 name q31).
package unnamed;

/** The result of a measure block (what r31.Q / h0 make): the same type as MeasureResult. */
public interface q31 extends MeasureResult {
}
