// Stand-in for a one-method clearing callback that SharedHandlers implements (scrambled name StateClearer).
package unnamed;

/** Clears the state the given store holds. */
public interface StateClearer {
    void clearState(ClearableStore scope);
}
