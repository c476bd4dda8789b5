// Stand-in for androidx.compose.animation.core.TwoWayConverter (scrambled name ValueConverter).
package unnamed;

/** Converts an animated value to and from its vector form; no caller here uses the conversions yet. */
public interface ValueConverter {
}
