package unnamed;

/** The server's answer could not be used. */
public final class AccessInvalid implements AccessState {
    public static final AccessInvalid INSTANCE = new AccessInvalid();

    private AccessInvalid() {
    }
}
