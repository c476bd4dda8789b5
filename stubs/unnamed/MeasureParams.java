// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer as the parent layer of a draw pass (scrambled name MeasureParams).
package unnamed;

/** The graphics layer a coordinator's draw pass draws into; kept with the pending draw. */
public interface MeasureParams {
}
