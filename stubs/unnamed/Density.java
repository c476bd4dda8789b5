// Stand-in for androidx.compose.ui.unit.Density as ProfileScreens reads LocalDensity (scrambled name
// Density; the value setContent provides is a PlatformDensity, an AppSettings, which extends this).
package unnamed;

/** The density a popup is created with. */
public interface Density {
}
