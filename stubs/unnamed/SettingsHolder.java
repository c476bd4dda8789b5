// Stand-in for the value ObjectWrapper type 18 holds (scrambled name SettingsHolder): a defaults
// object and the density it was made for.
package unnamed;

public final class SettingsHolder {
    public final SettingsDefaults defaults;
    public final AppSettings density;

    public SettingsHolder(SettingsDefaults defaults, AppSettings density) {
        this.defaults = defaults;
        this.density = density;
    }
}
