package unnamed;

/**
 * Why a VPN start did not succeed. GalbeMexVpnService.fail stops for good on ordinals 0 and 3
 * and restarts on 1 and 2 while still active.
 */
public enum StartResult {
    CONFIGURATION_MISSING,
    ENGINE_NOT_CONNECTED,
    START_REJECTED,
    CONFIGURATION_EXPIRED
}
