package unnamed;

/** The "still pending" reply of an activation-code request poll (ActivityJob kind 2, a 202 answer). */
public final class EmptyResult implements ResultBase {
    public static final EmptyResult EMPTY = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "Pending";
    }
}
