package unnamed;

/** A session was stored (signed in). */
public class SignedInEvent {
    public static final SignedInEvent INSTANCE = new SignedInEvent();

    protected SignedInEvent() {
    }
}
