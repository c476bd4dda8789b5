package unnamed;

/** A message (a) with a "try again" button that starts the QR sign-in over. */
public class ReauthMessage implements LoginState {
    public final String a;

    public ReauthMessage(String message) {
        this.a = message;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReauthMessage
                && java.util.Objects.equals(this.a, ((ReauthMessage) other).a);
    }

    @Override
    public int hashCode() {
        return this.a == null ? 0 : this.a.hashCode();
    }

    @Override
    public String toString() {
        return "ReauthMessage(message=" + this.a + ')';
    }
}
