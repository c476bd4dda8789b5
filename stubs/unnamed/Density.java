// Stand-in for androidx.compose.ui.unit.Density as ProfileScreens reads LocalDensity (scrambled name
// Density; the value setContent provides is a PlatformDensity, an AppSettings, which extends this).
package unnamed;

/** The density a popup is created with. */
public interface Density {
    // ---- PaddingValues, as the pager measure reads its content padding under this name ----
    // A density itself has no padding: only a padding value answers these.

    default float top() {
        throw new UnsupportedOperationException("not a padding");
    }

    default float bottom() {
        throw new UnsupportedOperationException("not a padding");
    }

    default float start(Source layoutDirection) {
        throw new UnsupportedOperationException("not a padding");
    }

    default float end(Source layoutDirection) {
        throw new UnsupportedOperationException("not a padding");
    }
}
