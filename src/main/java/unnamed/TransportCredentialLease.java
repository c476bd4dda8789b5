/*
 * Immutable pair of issue and expiry times in epoch milliseconds with value equality: equals
 * compares both fields, hashCode combines them, and toString prints both.
 */
package unnamed;

public final class TransportCredentialLease {

    public final long issuedAtEpochMillis;
    public final long expiresAtEpochMillis;

    public TransportCredentialLease(long j, long j2) {
        this.issuedAtEpochMillis = j;
        this.expiresAtEpochMillis = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportCredentialLease)) {
            return false;
        }
        TransportCredentialLease transportCredentialLease = (TransportCredentialLease) obj;
        return this.issuedAtEpochMillis == transportCredentialLease.issuedAtEpochMillis && this.expiresAtEpochMillis == transportCredentialLease.expiresAtEpochMillis;
    }

    public final int hashCode() {
        // 31 * hash(issued) + hash(expiry); for example, issued 1 and expiry 2 give 31 + 2 = 33,
        // since Long.hashCode of a small non-negative value is that value.
        return Long.hashCode(this.expiresAtEpochMillis) + (Long.hashCode(this.issuedAtEpochMillis) * 31);
    }

    public final String toString() {
        return "ActiveTransportCredentialLease(issuedAtEpochMillis=" + this.issuedAtEpochMillis + ", expiresAtEpochMillis=" + this.expiresAtEpochMillis + ")";
    }
}
