/*
 * An identity for one account mutation request, checked on construction. clientRequestId must pass
 * IdFormat.isUuid and idempotencyKey must match KEY_PATTERN; otherwise no instance is created.
 * equals, hashCode and toString use both fields.
 */
package unnamed;

public final class MobileAccountMutationIdentity {
    /**
     * Keys are 16 to 64 ASCII letters, digits, underscores or hyphens; a 15-character key, or one
     * containing a dot, fails.
     */
    public static final Pattern2 KEY_PATTERN = new Pattern2("^[A-Za-z0-9_-]{16,64}$");
    public final String clientRequestId;
    public final String idempotencyKey;

    public MobileAccountMutationIdentity(String clientRequestId, String idempotencyKey) {
        this.clientRequestId = clientRequestId;
        this.idempotencyKey = idempotencyKey;

        if (!IdFormat.isUuid(this.clientRequestId)) {
            Preconditions.require("Failed requirement.");
            // If Preconditions.require returns, throw null raises a NullPointerException, so
            // construction never continues past a failed check.
            throw null;
        }
        if (!KEY_PATTERN.matches(this.idempotencyKey)) {
            Preconditions.require("Failed requirement.");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MobileAccountMutationIdentity) {
                MobileAccountMutationIdentity mobileAccountMutationIdentity = (MobileAccountMutationIdentity) obj;
                if (this.clientRequestId.equals((Object) mobileAccountMutationIdentity.clientRequestId) && this.idempotencyKey.equals((Object) mobileAccountMutationIdentity.idempotencyKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.clientRequestId.hashCode();
        // The result is 31 times the clientRequestId hash plus the idempotencyKey hash.
        return this.idempotencyKey.hashCode() + i * 31;
    }

    @Override
    public String toString() {
        return "MobileAccountMutationIdentity(clientRequestId=" + this.clientRequestId + ", idempotencyKey=" + this.idempotencyKey + ')';
    }
}
