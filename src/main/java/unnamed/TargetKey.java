/*
 * Wraps a key string for use as a map key, equal and hashed by that string.
 */
package unnamed;

/** A plan candidate's key, as a map key. */
public final class TargetKey {
    public final String key;

    public TargetKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals lets two null keys match.
        return other instanceof TargetKey && java.util.Objects.equals(((TargetKey) other).key, key);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(key);
    }
}
