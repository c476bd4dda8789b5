package unnamed;

/**
 * Stores both references as given in final fields.
 */
public final class ValuePair {
    public final MutableState flag;
    public final SuspendBody body;

    public ValuePair(MutableState mutableState, SuspendBody body) {
        this.flag = mutableState;
        this.body = body;
    }
}
