package unnamed;

/**
 * Answer of a signed-profile check while the tunnel runs: Ready (the profile holds),
 * RetryLater (no answer now) or ProfileRejected (the profile has ended).
 */
public interface ProfileState extends ConnectionResults {
}
