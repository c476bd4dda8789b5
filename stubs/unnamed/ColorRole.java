// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens (scrambled name ColorRole).
package unnamed;

/** A colour role of the scheme; the roles are the {@link ColorToken} constants. */
public interface ColorRole {
    ColorToken token();
}
