// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential (scrambled name GoogleIdToken).
package unnamed;

/** A Google ID token credential; idToken is the signed token the server verifies. */
public final class GoogleIdToken {
    public final String idToken;

    public GoogleIdToken(String idToken) {
        this.idToken = idToken;
    }
}
