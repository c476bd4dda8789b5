package unnamed;

/**
 * The next step a TV sign-in failure offers; GalbeMexScreenContent dispatches on the ordinal, so
 * the order matters: finish the sign-in again, scan a new QR code, choose a device to sign out,
 * or only show the message (update the app).
 */
public enum MessageCode {
    RETRY,
    NEW_QR,
    MANAGE_DEVICES,
    UPDATE
}
