// Stand-in for androidx.credentials.CustomCredential (scrambled name CustomCredentialData).
package unnamed;

import android.os.Bundle;

/** A credential of a type the credentials library does not model itself, such as a Google ID token. */
public final class CustomCredentialData extends CredentialData {
    public CustomCredentialData(String type, Bundle data) {
        super(type, data);
    }
}
