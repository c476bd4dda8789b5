// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption (not served here).
// Scrambled name IdTokenOption.
package unnamed;

/** Asks for a Google ID token for the given server client id, bound to a nonce. */
public final class IdTokenOption {
    public static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";

    public final String serverClientId;
    public final String nonce;
    public final String type = TYPE;

    public IdTokenOption(String serverClientId, String nonce) {
        if (serverClientId.length() == 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
        this.serverClientId = serverClientId;
        this.nonce = nonce;
    }
}
