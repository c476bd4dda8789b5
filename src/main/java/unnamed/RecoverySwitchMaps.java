package unnamed;

/**
 * Case numbers for GalbeMexVpnService.attemptRecovery, indexed by TunnelFailure ordinal. Cases
 * 1-10 are failures a retry (possibly on another transport) can cure: probe, transport, engine
 * and tunnel-start failures. Cases 11-17 end the attempt: nothing failed, cancelled, the profile
 * was rejected, or its configuration does not compile.
 */
public final class RecoverySwitchMaps {
    public static final int[] TUNNEL_FAILURE;

    private RecoverySwitchMaps() {
    }

    static {
        TunnelFailure[] retry = {
            TunnelFailure.DNS_FAILED, TunnelFailure.TCP_FAILED, TunnelFailure.TLS_FAILED, TunnelFailure.TIMEOUT,
            TunnelFailure.NETWORK_UNAVAILABLE, TunnelFailure.HTTP_PROTOCOL_ERROR, TunnelFailure.CONTROL_PROBE_REJECTED,
            TunnelFailure.NATIVE_NOT_RUNNING, TunnelFailure.NATIVE_START_REJECTED, TunnelFailure.TUN_ESTABLISH_REJECTED,
            TunnelFailure.START_REJECTED_GENERIC,
        };
        TunnelFailure[] stop = {
            TunnelFailure.NONE, TunnelFailure.CANCELLED, TunnelFailure.PROFILE_REJECTED,
            TunnelFailure.CONFIGURATION_COMPILATION_REJECTED, TunnelFailure.INTERNAL_FAILURE,
        };
        int[] map = new int[TunnelFailure.values().length];
        int next = 1;
        for (TunnelFailure reason : retry) {
            // More retryable reasons than retry cases: the last ones share case 10.
            map[reason.ordinal()] = Math.min(next++, 10);
        }
        next = 11;
        for (TunnelFailure reason : stop) {
            map[reason.ordinal()] = next++;
        }
        TUNNEL_FAILURE = map;
    }
}
