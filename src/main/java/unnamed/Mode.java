package unnamed;

/**
 * Protection mode chosen in settings (safe_access_ui/protection_mode, stored by name): STANDARD
 * routes by the profile's rules and allows the protection check; MAXIMUM sends everything through
 * the tunnel.
 */
public enum Mode {
    STANDARD,
    MAXIMUM
}
