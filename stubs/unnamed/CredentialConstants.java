// Stand-in for the androidx.credentials constant that JsonValidator.createCredentialException reads
// before mapping a public-key DOM error (scrambled name CredentialConstants; not served here).
package unnamed;

public final class CredentialConstants {
    /** Read into a local and never used by its callers; it carries no meaning here. */
    public static final int TYPE_CODE = 0;

    private CredentialConstants() {
    }
}
