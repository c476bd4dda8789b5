// Stand-in for a library state object holding one flag (JsonValidator.LAZY_FLAG; not served here).
// Scrambled name LazyFlag. Only its constructor is called.
package unnamed;

/** A state that is active or not. */
public final class LazyFlag {
    public final boolean isActive;

    public LazyFlag(boolean isActive) {
        this.isActive = isActive;
    }
}
