// Stand-in for MaterialTheme's accessors and alignment constants merged under one scrambled name
// (UiDefaults).
package unnamed;

public final class UiDefaults {
    /** Alignment.CenterHorizontally (the share column). */
    public static final AlignmentHorizontal columnAlignment = new AlignmentHorizontal(0f);
    /** Alignment.CenterVertically (the stats row). */
    public static final AlignmentVertical rowAlignment = new AlignmentVertical(0f);

    private UiDefaults() {
    }

    /** MaterialTheme.colorScheme. */
    public static ThemeConfig colors(SlotComposer composer) {
        return (ThemeConfig) composer.j(ThemeKeys.a);
    }

    /** MaterialTheme.typography. */
    public static sq2 typography(SlotComposer composer) {
        return (sq2) composer.j(SettingsKey.a);
    }
}
