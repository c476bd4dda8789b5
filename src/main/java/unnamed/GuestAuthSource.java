package unnamed;

/** Fetches the signed guest (Telegram-only) profile; only callers without a secret get one. */
public interface GuestAuthSource {
    GuestAuthResult load(char[] secret, CallContext context);
}
