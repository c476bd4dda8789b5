package unnamed;

import java.io.File;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Store-thread work on one support log request, chosen by kind. Kind 0 declines it: the decision
 * is kept first (DispatchingAction 0: decline_id and its expiry, approve_id cleared, a report
 * prepared for it dropped), a stored approval of it goes too, then the decline is sent; when the
 * server cannot be reached now the next background job sends it.
 */
public final class Recovery implements ClickAction {
    public final int kind;
    public final ConsentState state;
    public final DiagnosticRequest request;

    public Recovery(int kind, ConsentState state, DiagnosticRequest request) {
        this.kind = kind;
        this.state = state;
        this.request = request;
    }

    @Override
    public Object invoke() {
        ConsentState state = this.state;
        DiagnosticRequest request = this.request;
        new DispatchingAction(0, state, request).invoke();
        state.prefs.edit().remove("decline_sent").commit();
        File approved = state.approvedFile;
        if (approved.isFile()) {
            boolean same;
            try {
                same = request.id.equals(new JSONObject(IoUtils.readText(approved)).optString("request_id"));
            } catch (Throwable unreadable) {
                same = false;
            }
            if (same) {
                approved.delete();
            }
        }
        try {
            if (state.call(ApiEndpoints.DIAGNOSTICS_DECLINE_URI, HttpMethod.POST, new JSONObject().put("request_id", request.id),
                    WindowBoundsProvider.NO_OP_MODIFIER) != null) {
                state.prefs.edit().putBoolean("decline_sent", true).commit();
            }
        } catch (Throwable ignored) {
            // sent by the next background job
        }
        return Unit.INSTANCE;
    }
}
