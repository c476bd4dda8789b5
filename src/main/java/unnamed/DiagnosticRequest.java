/*
 * Immutable value record of a request's id, expiry, approval flag and target count, with equality,
 * hashing and text form over all four fields.
 */
package unnamed;

public final class DiagnosticRequest {
    public final String id;
    public final long expiresAt;
    public final boolean approved;
    public final int targetCount;

    /**
     * The constructor takes targetCount first and id third, unlike the field and toString order,
     * so callers must pass arguments in this order.
     */
    public DiagnosticRequest(int targetCount, long expiresAt, String id, boolean approved) {
        this.id = id;
        this.expiresAt = expiresAt;
        this.approved = approved;
        this.targetCount = targetCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiagnosticRequest) {
                DiagnosticRequest diagnosticRequest = (DiagnosticRequest) obj;
                // id is dereferenced directly here and in hashCode, so a null id throws
                // NullPointerException.
                if (this.id.equals(diagnosticRequest.id) && this.expiresAt == diagnosticRequest.expiresAt && this.approved == diagnosticRequest.approved && this.targetCount == diagnosticRequest.targetCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.targetCount) + HashUtil2.mixBoolean(ResourceUtils.mixLong(this.id.hashCode() * 31, 31, this.expiresAt), 31, this.approved);
    }

    public final String toString() {
        return "DiagnosticRequest(id=" + this.id + ", expiresAt=" + this.expiresAt + ", approved=" + this.approved + ", targetCount=" + this.targetCount + ")";
    }
}
