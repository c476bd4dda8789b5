package unnamed;

/**
 * What the main screen knows about the access profile at start: still loading
 * ({@link StartupPending}) or a loaded profile ({@link ConnectionInfo}).
 */
public interface StartupState {
}
