package unnamed;

/**
 * Access a profile grants. The order matters: TunnelProof switches on the ordinal (0 checks
 * Telegram only, 1 checks DNS and HTTPS).
 */
public enum AccessLevel {
    /** The free guest profile, which only reaches Telegram and the app's own servers. */
    TELEGRAM_ONLY,
    /** The personal profile of a signed-in, paying account. */
    FULL_ACCESS
}
