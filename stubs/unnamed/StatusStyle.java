// Stand-in for androidx.compose.foundation.layout.WindowInsets as StatusPanelContent names it (see SurfaceColors).
package unnamed;

/** The content insets a status panel takes; no member of it is read. */
public interface StatusStyle extends SurfaceColors {
}
