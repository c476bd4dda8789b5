// Stand-in for the store StateClearer.clearState empties (scrambled name ClearableStore).
package unnamed;

/** Something whose contents can be cleared. */
public interface ClearableStore {
    void clear();
}
