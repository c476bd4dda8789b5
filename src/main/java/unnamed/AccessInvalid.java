package unnamed;

/** The server's answer could not be used. */
public final class AccessInvalid extends AccessState {
    public static final AccessInvalid INSTANCE = new AccessInvalid();

    private AccessInvalid() {
    }
}
