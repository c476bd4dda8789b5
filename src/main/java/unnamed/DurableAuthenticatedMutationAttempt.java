/*
 * Immutable value pairing an operation id with its authentication result, compared, hashed and
 * printed by both fields.
 */
package unnamed;

public final class DurableAuthenticatedMutationAttempt {
    public final String operationId;
    public final AuthResult result;

    public DurableAuthenticatedMutationAttempt(String operationId, AuthResult result) {
        // getClass on each argument throws NullPointerException for null, so both fields are
        // non-null, which hashCode relies on.
        operationId.getClass();
        result.getClass();
        this.operationId = operationId;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurableAuthenticatedMutationAttempt)) {
            return false;
        }
        DurableAuthenticatedMutationAttempt durableAttempt = (DurableAuthenticatedMutationAttempt) obj;
        if (!ObjectUtils.safeEquals(this.operationId, durableAttempt.operationId)) {
            return false;
        }
        return ObjectUtils.safeEquals(this.result, durableAttempt.result);
    }

    @Override
    public final int hashCode() {
        // 31 times the id hash plus the result hash, built from the same two fields that equals
        // compares.
        return this.result.hashCode() + (this.operationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DurableAuthenticatedMutationAttempt(operationId=" + this.operationId + ", result=" + this.result + ")";
    }
}
