/*
 * Pairs a boxed Float with a mutable d80 key and gives value equality over both: the amount
 * through Float.equals and the key through ComposeInternals.safeEquals.
 */
package unnamed;

public final class FloatKeyPair {
    public final Float amount;
    public d80 key;

    public FloatKeyPair(Float amount, d80 key) {
        this.amount = amount;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.equals treats NaN as equal to NaN but 0.0f as different from -0.0f.
        return this == obj || ((obj instanceof FloatKeyPair) && ((FloatKeyPair) obj).amount.equals(this.amount) && ComposeInternals.safeEquals(((FloatKeyPair) obj).key, this.key));
    }

    @Override
    public final int hashCode() {
        int hashCode = this.amount.hashCode();
        return this.key.hashCode() + ResourceUtils.combineIntHash(0, hashCode * 31, 31);
    }
}
