package unnamed;

/** What the guest-session endpoint answered. */
public interface GuestAuthResult {
}
