// Stand-in for androidx.compose.runtime.saveable.SaverScope (scrambled name SaveScope).
package unnamed;

/** The scope a Saver's save runs in: whether a value can be put in the saved state. */
public interface SaveScope {
    boolean canBeSaved(Object value);
}
