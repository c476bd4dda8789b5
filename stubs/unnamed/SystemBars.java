// Stand-in for androidx.activity.EdgeToEdge (scrambled name SystemBars).
package unnamed;

/** The default navigation-bar scrims of enableEdgeToEdge and the per-process implementation. */
public final class SystemBars {
    /** Color.argb(0xe6, 0xFF, 0xFF, 0xFF). */
    public static final int lightScrim = 0xE6FFFFFF;
    /** Color.argb(0x80, 0x1b, 0x1b, 0x1b). */
    public static final int darkScrim = 0x801B1B1B;
    public static SystemBarStyler impl;

    private SystemBars() {
    }
}
