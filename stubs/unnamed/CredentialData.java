// Stand-in for androidx.credentials.Credential (scrambled name CredentialData).
package unnamed;

/** A credential: its type string and the bundle of its data. */
public class CredentialData {
    public final String type;
    public final Object data;

    public CredentialData(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
