// Stand-in for androidx.compose.material3.tokens.MotionSchemeKeyTokens as SharedHandlers names it (scrambled name AnimationSpeed).
package unnamed;

public enum AnimationSpeed {
    FastSpatial,
    FastEffects
}
