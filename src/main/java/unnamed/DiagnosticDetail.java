/*
 * Holds one immutable diagnostic outcome: the operation kind, probe stage, failure reason, method,
 * recovery action and attempt UUID. The static copy method and the masked constructor build
 * instances from a bitmask, where each bit chooses between a supplied or source value and a fixed
 * replacement. Equality and hashing cover all six fields.
 */
package unnamed;

import java.util.UUID;

public final class DiagnosticDetail {
    public final ApiKind operation;
    public final ProbeStage phase;
    public final FailureReason reason;
    public final DiagnosticMethod method;
    public final RecoveryAction action;
    /**
     * Only attempt may be null without breaking hashCode, which dereferences the other five fields
     * directly; the masked constructor sets it to null when bit 32 is set.
     */
    public final UUID attempt;

    // Each set bit in i keeps the source's value; a cleared bit takes the fixed or given replacement.
    public static DiagnosticDetail copy(DiagnosticDetail diagnosticDetail, DiagnosticMethod diagnosticMethod, RecoveryAction recoveryAction, UUID uuid, int i) {
        // Example: i = 9 (bits 1 and 8) keeps operation and method from the source, sets phase to
        // PROOF and reason to PROOF_INCOMPLETE, and takes action and attempt from the arguments.
        ApiKind apiKind = ApiKind.RECOVERY;
        if ((i & 1) != 0) {
            apiKind = diagnosticDetail.operation;
        }
        ProbeStage probeStage = ProbeStage.PROOF;
        if ((i & 2) != 0) {
            probeStage = diagnosticDetail.phase;
        }
        FailureReason failureReason = FailureReason.PROOF_INCOMPLETE;
        if ((i & 4) != 0) {
            failureReason = diagnosticDetail.reason;
        }
        if ((i & 8) != 0) {
            diagnosticMethod = diagnosticDetail.method;
        }
        if ((i & 16) != 0) {
            recoveryAction = diagnosticDetail.action;
        }
        if ((i & 32) != 0) {
            uuid = diagnosticDetail.attempt;
        }
        return new DiagnosticDetail(apiKind, probeStage, failureReason, diagnosticMethod, recoveryAction, uuid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticDetail)) {
            return false;
        }
        DiagnosticDetail diagnosticDetail = (DiagnosticDetail) obj;
        // The first five fields are compared by reference with !=, and attempt is checked last
        // through mq0.h.
        if (this.operation != diagnosticDetail.operation) {
            return false;
        }
        if (this.phase != diagnosticDetail.phase) {
            return false;
        }
        if (this.reason != diagnosticDetail.reason) {
            return false;
        }
        if (this.method != diagnosticDetail.method) {
            return false;
        }
        if (this.action != diagnosticDetail.action) {
            return false;
        }
        return mq0.h(this.attempt, diagnosticDetail.attempt);
    }

    @Override
    public final int hashCode() {
        ApiKind apiKind = this.operation;
        // i stays 0 when attempt is null, so a null attempt adds nothing to the final sum.
        int i = 0;
        // Each step adds the next field's hash and multiplies by 31, giving
        // ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6.
        int hashCode = apiKind.hashCode() * 31;
        ProbeStage probeStage = this.phase;
        int hashCode2 = (hashCode + probeStage.hashCode()) * 31;
        FailureReason failureReason = this.reason;
        int hashCode3 = (hashCode2 + failureReason.hashCode()) * 31;
        DiagnosticMethod diagnosticMethod = this.method;
        int hashCode4 = (hashCode3 + diagnosticMethod.hashCode()) * 31;
        RecoveryAction recoveryAction = this.action;
        int hashCode5 = (hashCode4 + recoveryAction.hashCode()) * 31;
        UUID uuid = this.attempt;
        if (uuid != null) {
            i = uuid.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        return "DiagnosticDetail(operation=" + this.operation + ", phase=" + this.phase + ", reason=" + this.reason + ", method=" + this.method + ", action=" + this.action + ", attempt=" + this.attempt + ")";
    }

    public DiagnosticDetail(ApiKind apiKind, ProbeStage probeStage, FailureReason failureReason, DiagnosticMethod diagnosticMethod, RecoveryAction recoveryAction, UUID uuid) {
        this.operation = apiKind;
        this.phase = probeStage;
        this.reason = failureReason;
        this.method = diagnosticMethod;
        this.action = recoveryAction;
        this.attempt = uuid;
    }

    // Set bits in i replace the corresponding argument with its default.
    public DiagnosticDetail(ApiKind apiKind, ProbeStage probeStage, FailureReason failureReason, DiagnosticMethod diagnosticMethod, UUID uuid, int i) {
        // Operation and phase are always taken as given, and bits 1 and 2 have no effect. Action
        // has no parameter: it is VERIFIED, or NONE when bit 16 is set. Example: i = 36 yields
        // reason NONE and a null attempt, keeps the method and sets action VERIFIED.
        this(apiKind, probeStage, (i & 4) != 0 ? FailureReason.NONE : failureReason, (i & 8) != 0 ? DiagnosticMethod.UNKNOWN : diagnosticMethod, (i & 16) != 0 ? RecoveryAction.NONE : RecoveryAction.VERIFIED, (i & 32) != 0 ? null : uuid);
    }
}
