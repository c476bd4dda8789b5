/*
 * Immutable pair of an operation id and its auth result, compared by value. Equality checks both
 * fields, and the hash is the result hash plus 31 times the id hash, so equal pairs hash alike.
 */
package unnamed;

public final class RouteLearningAttempt {
	public final String operationId;
	public final AuthResult result;

	public RouteLearningAttempt(String methodName, AuthResult result) {
		this.operationId = methodName;
		this.result = result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RouteLearningAttempt)) {
			return false;
		}
		RouteLearningAttempt other = (RouteLearningAttempt) obj;
		if (ComposeInternals.safeEquals(this.operationId, other.operationId) && this.result.equals(other.result)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.result.hashCode() + (this.operationId.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "DurableRouteLearningAttempt(operationId=" + this.operationId + ", result=" + this.result + ")";
	}
}
