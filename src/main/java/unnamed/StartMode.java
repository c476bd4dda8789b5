package unnamed;

/**
 * How the VPN service asks to be restarted; GalbeMexVpnService.toStartFlag maps ordinal 0 to
 * START_STICKY (1) and ordinal 1 to START_NOT_STICKY (2).
 */
public enum StartMode {
    STICKY_AFTER_UNEXPECTED_DEATH,
    NOT_STICKY
}
