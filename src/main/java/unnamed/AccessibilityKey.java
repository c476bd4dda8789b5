/*
 * Holds a string key, an Applicable scope and a mutable flag. Constructors chain, so the name-only
 * form defaults the scope to ValueComparator.FIRST_NON_NULL.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean flagged;
    public final String key;
    public final Applicable scope;

    public AccessibilityKey(String str, Applicable applicable) {
        this.key = str;
        this.scope = applicable;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }

    public AccessibilityKey(String str) {
        this(str, ValueComparator.FIRST_NON_NULL);
    }

    /**
     * The int argument is not stored; this form differs from the single-string one only by setting
     * flagged to true.
     */
    public AccessibilityKey(int i, String str) {
        this(str);
        this.flagged = true;
    }

    public AccessibilityKey(String str, boolean z, Applicable applicable) {
        this(str, applicable);
        this.flagged = z;
    }
}
