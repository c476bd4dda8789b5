package unnamed;

/** The "still pending" reply of an activation status poll (a 202 answer). */
public final class TokenValue implements ActivationStatus {
    public static final TokenValue EMPTY = new TokenValue();

    private TokenValue() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
