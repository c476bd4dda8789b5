package unnamed;

/**
 * Sign-in state. The main screen's four states (SIGNED_OUT, ACTIVATING, PENDING_RETRY, SIGNED_IN)
 * are the constants of Screen; a sign-in request's outcome is another AuthState (Authenticated with
 * its session, ParsedKey for a device-limit reply, TokenValue.EMPTY while still pending).
 */
public interface AuthState {
    Screen SIGNED_OUT = Screen.SIGNED_OUT;
    Screen ACTIVATING = Screen.ACTIVATING;
    Screen PENDING_RETRY = Screen.PENDING_RETRY;
    Screen SIGNED_IN = Screen.SIGNED_IN;

    /** Sign-in state of the main screen. */
    enum Screen implements AuthState {
        SIGNED_OUT,
        ACTIVATING,
        PENDING_RETRY,
        SIGNED_IN
    }
}
