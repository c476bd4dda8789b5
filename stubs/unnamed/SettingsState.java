// Stand-in for the object DefaultValueProvider's default branch builds (scrambled name SettingsState).
package unnamed;

/** Not in the source: which class this is; it holds nothing and no member of it is called. */
public final class SettingsState {
}
