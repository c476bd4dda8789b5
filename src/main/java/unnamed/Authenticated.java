/*
 * Wraps a SecretSession as an AuthState value that is equal to another only when both hold the
 * very same session object.
 */
package unnamed;

public final class Authenticated implements AuthState {
    public final SecretSession session;

    public Authenticated(SecretSession secretSession) {
        this.session = secretSession;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Authenticated)) {
            return false;
        }
        Authenticated authenticated = (Authenticated) o;
        return this.session == authenticated.session;
    }

    public final int hashCode() {
        // The hash comes from session.hashCode(), so identical sessions give identical hashes, as
        // equals needs; a null session makes this throw NullPointerException.
        return this.session.hashCode();
    }

    public final String toString() {
        return "Authenticated(session=" + this.session + ")";
    }
}
