// Stand-in for androidx.compose.ui.text.intl.LocaleList (scrambled name LocaleSet).
package unnamed;

import java.util.List;

/** The locales in preference order, each a LocaleItem. */
public final class LocaleSet {
    public final List localeList;

    public LocaleSet(List localeList) {
        this.localeList = localeList;
    }
}
