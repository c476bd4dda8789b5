// Stand-in for androidx.compose.ui.text.intl.Locale (scrambled name LocaleItem).
package unnamed;

import java.util.Locale;

/** One locale, wrapping the platform locale. */
public final class LocaleItem {
    public final Locale platformLocale;

    public LocaleItem(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    @Override
    public String toString() {
        return this.platformLocale.toLanguageTag();
    }
}
