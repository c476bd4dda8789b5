package unnamed;

/** Start request from an external control (same effect as StartRequestEvent). */
public final class StartRequest extends StartRequestEvent {
    public static final StartRequest INSTANCE = new StartRequest();

    private StartRequest() {
    }
}
