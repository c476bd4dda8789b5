// Stand-in for androidx.compose.ui.text.intl.LocaleList (scrambled name LocaleValue).
package unnamed;

/** The locales of a span style; the stand-in views read none of it. */
public interface LocaleValue {
}
