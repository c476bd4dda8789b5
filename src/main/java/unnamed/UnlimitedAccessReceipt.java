/*
 * Value type with no fields. Every instance equals every other instance, and hashCode is
 * Boolean.hashCode(true), which is 1231, for all of them, as equals requires.
 */
package unnamed;

public final class UnlimitedAccessReceipt {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnlimitedAccessReceipt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "MobileDeveloperAccessReceipt(unlimited=true)";
    }
}
