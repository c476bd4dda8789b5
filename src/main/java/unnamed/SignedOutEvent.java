package unnamed;

/** The session was removed (signed out). */
public class SignedOutEvent {
    public static final SignedOutEvent INSTANCE = new SignedOutEvent();

    protected SignedOutEvent() {
    }
}
