// Stand-in for the paused remember-observer holder of androidx.compose.runtime (scrambled name PausedItem).
package unnamed;

/** A remembered value whose composition was paused; kept aside instead of being forgotten. */
public final class PausedItem {
}
