// Stand-in for the defaults object ObjectWrapper type 18 pairs with a density (scrambled name
// SettingsDefaults; which Compose object is not in the code). No member is used.
package unnamed;

public final class SettingsDefaults {
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    private SettingsDefaults() {
    }
}
