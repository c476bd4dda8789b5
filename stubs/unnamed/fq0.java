// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope / Density (R8 name fq0).
package unnamed;

/** The density side of a measure scope; R(dp) = roundToPx. */
public interface fq0 extends SessionSource {
    default int R(float dp) {
        return roundToPx(dp);
    }
}
