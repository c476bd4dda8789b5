/*
 * A TaggedValue that wraps a long. Its type order comes from orderOf with tag 0 for values of zero
 * or more and 32 for negatives. compareTo first orders by type order and, when those match, by
 * absolute value.
 */
package unnamed;

import java.util.Arrays;

public final class SignedMagnitude extends TaggedValue {
    public final long value;

    public SignedMagnitude(long value) {
        this.value = value;
    }

    @Override
    public final int typeOrder() {
        // Zero takes the non-negative tag, the same as positive numbers.
        return TaggedValue.orderOf(this.value >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TaggedValue other = (TaggedValue)obj;
        if (typeOrder() != other.typeOrder()) {
            // When the type orders differ, their difference decides and the magnitudes are not
            // looked at.
            return typeOrder() - other.typeOrder();
        }
        // Values with the same type order are assumed to be SignedMagnitude; another TaggedValue
        // with that order would fail this cast.
        long otherValue = ((SignedMagnitude)other).value;
        long jAbs = Math.abs(this.value);
        long jAbs2 = Math.abs(otherValue);
        if (jAbs < jAbs2) {
            return -1;
        }
        // Within one sign the larger magnitude sorts last: 3 sorts before 7, and -2 before -9.
        // Math.abs(Long.MIN_VALUE) stays negative, so that value sorts before every other
        // negative.
        return jAbs > jAbs2 ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so subclasses and other TaggedValues are never equal to this.
        if (obj == null || SignedMagnitude.class != obj.getClass()) {
            return false;
        }
        return this.value == ((SignedMagnitude)obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashes the type order along with the value, matching the fields that equals depends on.
        return Arrays.hashCode(new Object[]{Integer.valueOf(typeOrder()), Long.valueOf(this.value)});
    }

    public final String toString() {
        return Long.toString(this.value);
    }
}
