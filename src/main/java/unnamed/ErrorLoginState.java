package unnamed;

/** The QR sign-in failed with a message; shown like {@link ReauthMessage} (retry starts over). */
public final class ErrorLoginState extends ReauthMessage {
    public ErrorLoginState(String message) {
        super(message);
    }
}
