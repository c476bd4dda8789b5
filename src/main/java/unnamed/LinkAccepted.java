package unnamed;

/** An activation link that passed every check, with the secret it carries. */
public final class LinkAccepted {
    public final SecretChars secret;

    public LinkAccepted(SecretChars secret) {
        this.secret = secret;
    }
}
