/*
 * Wraps one boolean as a u53 value whose type tag comes from u53.d((byte) -32); ordering, equality
 * and hashing all use that tag together with the boolean.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanValue extends u53 {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public final int a() {
        return u53.d((byte) -32);
    }

    public final int compareTo(Object obj) {
        u53 other = (u53) obj;
        int otherType = other.a();
        int type = u53.d((byte) -32);
        // Values of different type tags are ordered by tag difference. Booleans map false to 20
        // and true to 21, so false sorts first: false vs true gives 20 - 21 = -1.
        return type != otherType ? type - other.a() : (true != this.value ? 20 : 21) - (true != ((BooleanValue) other).value ? 20 : 21);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact class, so a subclass instance never equals a BooleanValue.
        if (obj == null || BooleanValue.class != obj.getClass()) {
            return false;
        }
        return this.value == ((BooleanValue) obj).value;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(u53.d((byte) -32)), Boolean.valueOf(this.value)});
    }

    public final String toString() {
        return Boolean.toString(this.value);
    }
}
