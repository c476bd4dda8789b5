/*
 * Immutable state for a diagnostic screen with value semantics. It holds eight fields, a copy
 * helper that rebuilds the object with chosen fields replaced, and equals, hashCode and toString
 * over all eight fields in declaration order. State changes produce new instances through
 * copy$default instead of mutating fields.
 */
package unnamed;

public final class DiagnosticUiState {
    public final boolean automatic;
    public final boolean promptSeen;
    public final DiagnosticRequest pending;
    public final String deferred;
    public final boolean busy;
    public final String message;
    public final boolean readyToOffer;
    public final String manualReceipt;

    public DiagnosticUiState(boolean automatic, boolean promptSeen, DiagnosticRequest pending, String deferred, boolean busy, String message, boolean readyToOffer, String manualReceipt) {
        this.automatic = automatic;
        this.promptSeen = promptSeen;
        this.pending = pending;
        this.deferred = deferred;
        this.busy = busy;
        this.message = message;
        this.readyToOffer = readyToOffer;
        this.manualReceipt = manualReceipt;
    }

    /**
     * Each set bit in i keeps the old value of one field: 1 automatic, 2 promptSeen, 4 pending, 8
     * deferred, 16 busy, 32 message, 64 readyToOffer, 128 manualReceipt. Example: mask 254 keeps
     * everything except automatic, which takes z.
     */
    public static DiagnosticUiState copy$default(DiagnosticUiState diagnosticUiState, boolean z ,boolean z2, DiagnosticRequest diagnosticRequest, String str, boolean z3, String str2, String str3, int i) {
        if ((i & 1) != 0) {
            z = diagnosticUiState.automatic;
        }
        boolean automatic = z;
        if ((i & 2) != 0) {
            z2 = diagnosticUiState.promptSeen;
        }
        boolean promptSeen = z2;
        DiagnosticRequest pending = (i & 4) != 0 ? diagnosticUiState.pending : diagnosticRequest;
        String deferred = (i & 8) != 0 ? diagnosticUiState.deferred : str;
        boolean busy = (i & 16) != 0 ? diagnosticUiState.busy : z3;
        String message = (i & 32) != 0 ? diagnosticUiState.message : str2;
        // readyToOffer has no parameter: a mask without bit 64 gives the copy true, while a mask
        // with bit 64 keeps the old value.
        boolean readyToOffer = (i & 64) != 0 ? diagnosticUiState.readyToOffer : true;
        String manualReceipt = (i & 128) != 0 ? diagnosticUiState.manualReceipt : str3;
        diagnosticUiState.getClass();
        return new DiagnosticUiState(automatic, promptSeen, pending, deferred, busy, message, readyToOffer, manualReceipt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticUiState) ) {
            return false;
        }
        DiagnosticUiState diagnosticUiState = (DiagnosticUiState) obj;
        if (automatic != diagnosticUiState.automatic) {
            return false;
        }
        if (promptSeen != diagnosticUiState.promptSeen) {
            return false;
        }
        // The reference fields may be null, so they are compared through safeEquals rather than by
        // calling equals on them.
        if (!ComposeInternals.safeEquals(pending, diagnosticUiState.pending)) {
            return false;
        }
        if (!ComposeInternals.safeEquals(deferred, diagnosticUiState.deferred)) {
            return false;
        }
        if (busy != diagnosticUiState.busy) {
            return false;
        }
        if (!ComposeInternals.safeEquals(message, diagnosticUiState.message)) {
            return false;
        }
        if (readyToOffer != diagnosticUiState.readyToOffer) {
            return false;
        }
        if (!ComposeInternals.safeEquals(manualReceipt, diagnosticUiState.manualReceipt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.automatic) * 31;
        // A null reference field contributes 0, and each step multiplies by 31, so fields that are
        // equal under equals give equal hashes.
        result = (HashUtil2.combineHash(result, 31, this.promptSeen) + (this.pending == null ? 0 : this.pending.hashCode())) * 31;
        result = (result + (this.deferred == null ? 0 : this.deferred.hashCode())) * 31;
        result = HashUtil2.combineHash(result, 31, this.busy);
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = HashUtil2.combineHash(result, 31, this.readyToOffer);
        // The last field is added without a final multiplication by 31.
        return (result + (this.manualReceipt == null ? 0 : this.manualReceipt.hashCode()));
    }

    @Override
    public String toString() {
        return "DiagnosticUiState(automatic=" + this.automatic + ", promptSeen=" + this.promptSeen + ", pending=" + this.pending + ", deferred=" + this.deferred + ", " + "busy=" + this.busy + ", message=" + this.message + ", readyToOffer=" + this.readyToOffer + ", manualReceipt=" + this.manualReceipt + ")";
    }
}
