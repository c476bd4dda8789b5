package unnamed;

import java.util.Arrays;

/**
 * A version 1 mobile credential record: its id, two secrets and four times. The record keeps its
 * own copies of the secrets, so callers may wipe theirs.
 */
public final class CredentialRecord {
    public final String recordId;
    public final char[] primarySecret;
    public final long issuedAt;
    public final char[] secondarySecret;
    public final long validFrom;
    public final long validUntil;
    public final long refreshAfter;

    public CredentialRecord(String recordId, char[] primarySecret, long issuedAt, char[] secondarySecret, long validFrom, long validUntil, long refreshAfter) {
        this.recordId = recordId;
        this.primarySecret = Arrays.copyOf(primarySecret, primarySecret.length);
        this.issuedAt = issuedAt;
        this.secondarySecret = Arrays.copyOf(secondarySecret, secondarySecret.length);
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.refreshAfter = refreshAfter;
    }
}
