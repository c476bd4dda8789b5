package unnamed;

/**
 * The VPN permission prompt was declined (MainActivityResultHandler): the same effect on the
 * coordinator as PrepareFailedEvent.
 */
public final class LoginStep extends PrepareFailedEvent {
    public static final LoginStep INSTANCE = new LoginStep();
    /** The permission prompt came back without RESULT_OK. */
    public static final LoginStep PERMISSION_PROMPT = INSTANCE;

    private LoginStep() {
    }
}
