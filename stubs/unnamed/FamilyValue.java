// Stand-in for androidx.compose.ui.text.font.FontFamily (scrambled name FamilyValue).
package unnamed;

/** A font family of a span style; the stand-in views read none of it. */
public interface FamilyValue {
}
