// Stand-in for androidx.compose.ui.layout.Measurable (R8 name k31).
package unnamed;

/** A child to measure: e(constraints) = measure, giving its placeable. */
public interface k31 {
    np1 e(long constraints);
}
