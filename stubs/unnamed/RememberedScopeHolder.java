// Stand-in for androidx.compose.runtime.RememberObserverHolder (scrambled name RememberedScopeHolder).
package unnamed;

/** A ScopeHolder made with its slot index (-1: the current one). */
public final class RememberedScopeHolder extends ScopeHolder {
    public final int index;

    public RememberedScopeHolder(Object value, int index) {
        super(value);
        this.index = index;
    }
}
