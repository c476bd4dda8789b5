package unnamed;

/**
 * Where the VPN connection stands, as the coordinator sees it. The order matters: the main screen
 * and the quick-settings tile switch on the ordinals (3 awaiting permission, 4 starting,
 * 5 connected, 6 stopping).
 */
public enum ConnectionState {
    /** No profile and no session: the user has to sign in or activate first. */
    NEEDS_ACTIVATION,
    /** Signed in, but no profile has been provisioned yet. */
    NEEDS_PROFILE,
    /** A profile is present and nothing is running. */
    READY,
    /** A connect was requested; the disclosure and the system VPN consent come next. */
    AWAITING_PERMISSION,
    STARTING,
    CONNECTED,
    STOPPING,
    /** The last start or the service failed; a new connect may be tried. */
    UNAVAILABLE
}
