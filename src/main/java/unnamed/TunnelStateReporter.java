/*
 * Listener that turns each tunnel state change into a probe event report of kind TUNNEL_STATE with
 * source INTERFACE.
 */
package unnamed;

import ru.galbemex.app.GalbeMexApplication;

public final class TunnelStateReporter implements TunnelListener {
    @Override
    public final void onStateChanged(ConnectionSnapshot connectionSnapshot) {
        int companion = GalbeMexApplication.COMPANION;
        String name = connectionSnapshot.state.name();
        ProbeResultState state;
        // Matching is by the enum constant's name. UNAVAILABLE and FAILED map to FAILURE, STARTING
        // and AWAITING_PERMISSION map to START, CONNECTED maps to SUCCESS, and any other name maps
        // to CHANGED.
        switch (name) {
            case "UNAVAILABLE":
                state = ProbeResultState.FAILURE;
                break;

            case "STARTING":
                state = ProbeResultState.START;
                break;

            case "CONNECTED":
                state = ProbeResultState.SUCCESS;
                break;

            case "AWAITING_PERMISSION":
                state = ProbeResultState.START;
                break;

            case "FAILED":
                state = ProbeResultState.FAILURE;
                break;

            default:
                state = ProbeResultState.CHANGED;
                break;
        }
        // Only the kind, state and source vary here. The 244, the zero and the nulls are passed
        // unchanged on every call.
        WindowBoundsProvider.reportEvent(244, 0L, null, null, ProbeKind.TUNNEL_STATE, state, RouteSource.INTERFACE, null);
    }
}
