package unnamed;

/**
 * The sign-in is kept but the access check or profile load failed (or timed out): the TV screen
 * offers to load the profile again without a new QR code. {@link SavedLoginState} names the same
 * value.
 */
public final class ErrorFactory implements LoginState {
    public static final ErrorFactory INSTANCE = new ErrorFactory();

    private ErrorFactory() {
    }

    @Override
    public String toString() {
        return "ProfileLoadFailed";
    }
}
