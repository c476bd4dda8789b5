package unnamed;

/**
 * What to do about an external request. The order matters: VpnControlReceiver and
 * VpnControlActivity switch on the ordinal.
 */
public enum VpnDecision {
    CONNECT,
    DISCONNECT,
    SHOW_SETUP_REQUIRED,
    NO_OP
}
