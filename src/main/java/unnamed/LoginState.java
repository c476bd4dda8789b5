package unnamed;

/**
 * What the TV screen shows on its login side: preparing ({@link ConnectingLoginState}), the QR code
 * ({@link QrLoginState}), confirming ({@link WaitingLoginState}), signed in ({@link ErrorMessage}),
 * a failure with its next step ({@link ErrorResponse}), a message with retry ({@link ReauthMessage}),
 * profile not loaded ({@link SavedLoginState}), no full access ({@link NoErrorResult}) or the
 * connection having ended ({@link FinishedLoginState}). GalbeMexScreenContent draws each one.
 */
public interface LoginState {
}
