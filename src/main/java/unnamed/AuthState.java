package unnamed;

/** Sign-in state of the main screen. */
public enum AuthState {
    SIGNED_OUT,
    ACTIVATING,
    PENDING_RETRY,
    SIGNED_IN
}
