package unnamed;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Store-thread work of the diagnostics, chosen by kind. Kind 1 approves the support's pending log
 * request shown in the settings: the deferred mark goes, the approval is kept (approve_id and
 * approved-upload.json, so it survives a restart), and the approval and this app's report are
 * sent at once; what cannot be sent now goes with the next background job.
 */
public final class RepositoryCleanupTask implements ClickAction {
    public final ConsentState state;
    public final int kind;

    public RepositoryCleanupTask(ConsentState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ConsentState state = this.state;
        DiagnosticRequest request = ((DiagnosticUiState) state.uiState.getValue()).pending;
        if (request == null) {
            return Unit.INSTANCE;
        }
        // Mask 239 keeps every field but busy.
        state.uiState.i(null, DiagnosticUiState.copy$default((DiagnosticUiState) state.uiState.getValue(), false, false, null, null, true, null, null, 239));
        try {
            state.prefs.edit().remove("deferred").remove("decline_id").remove("decline_expiry").remove("decline_sent")
                    .putString("approve_id", request.id).commit();
            state.writeApproved(new JSONObject().put("request_id", request.id).put("expires_at", request.expiresAt));
            state.sync(WindowBoundsProvider.NO_OP_MODIFIER);
        } catch (Throwable failed) {
            // kept for the next background job
        } finally {
            DiagnosticRequest approved = new DiagnosticRequest(request.targetCount, request.expiresAt, request.id, true);
            // Mask 235 keeps every field but pending and busy.
            state.uiState.i(null, DiagnosticUiState.copy$default((DiagnosticUiState) state.uiState.getValue(), false, false, approved, null, false, null, null, 235));
        }
        return Unit.INSTANCE;
    }
}
