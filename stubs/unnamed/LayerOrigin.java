// Stand-in for the transform origin AnimatedVisibility's graphics layer falls back to (androidx.compose.ui.graphics.TransformOrigin.Center).
package unnamed;

public final class LayerOrigin {
    /** No transform origin animated: TransformOrigin.Center (0.5, 0.5). */
    public static final long UNSPECIFIED = ColorConstants.CENTER;

    private LayerOrigin() {
    }
}
