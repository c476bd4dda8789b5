package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The branches of VpnControlReceiver and VpnControlActivity: what VpnControlPolicy decides for each
 * action in each state.
 */
public class VpnControlPolicyTest {

    private static final VpnDecision C = VpnDecision.CONNECT;
    private static final VpnDecision D = VpnDecision.DISCONNECT;
    private static final VpnDecision S = VpnDecision.SHOW_SETUP_REQUIRED;
    private static final VpnDecision N = VpnDecision.NO_OP;

    @Test
    public void everyActionInEveryState() {
        // Rows follow ConnectionState's order: NEEDS_ACTIVATION, NEEDS_PROFILE, READY,
        // AWAITING_PERMISSION, STARTING, CONNECTED, STOPPING, UNAVAILABLE.
        VpnDecision[] connect = {S, S, C, C, N, N, N, C};
        VpnDecision[] disconnect = {N, N, N, N, D, D, D, D};
        VpnDecision[] toggle = {S, S, C, C, D, D, D, C};
        for (ConnectionState state : ConnectionState.values()) {
            ConnectionSnapshot snapshot = new ConnectionSnapshot(state, true, 1L, AccessLevel.FULL_ACCESS, null, false);
            int i = state.ordinal();
            assertEquals(state + " connect", connect[i], VpnControlPolicy.decide(VpnAction.CONNECT, snapshot));
            assertEquals(state + " disconnect", disconnect[i], VpnControlPolicy.decide(VpnAction.DISCONNECT, snapshot));
            assertEquals(state + " toggle", toggle[i], VpnControlPolicy.decide(VpnAction.TOGGLE, snapshot));
        }
    }
}
