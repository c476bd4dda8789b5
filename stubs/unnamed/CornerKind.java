// Stand-in for androidx.compose.material3.tokens.ShapeKeyTokens (not served here).
// Scrambled name CornerKind; JsonValidator.CORNER_FULL names the one constant the code uses.
package unnamed;

/** A material shape key: only the fully rounded corner is used. */
public enum CornerKind {
    CornerFull
}
