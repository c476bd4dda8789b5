// Stand-in for the remember-observer holder of androidx.compose.runtime that slot removal skips (scrambled name SkippedItem).
package unnamed;

/** A slot value that removal ignores. */
public final class SkippedItem {
}
