package unnamed;

/**
 * Stores both references as given in final fields. Most callers use it as a kotlin Pair
 * (first, second), so it is one.
 */
public final class ValuePair extends Pair {
    public final MutableState flag;
    public final SuspendBody body;

    public ValuePair(MutableState mutableState, SuspendBody body) {
        super(mutableState, body);
        this.flag = mutableState;
        this.body = body;
    }

    public ValuePair(Object first, Object second) {
        super(first, second);
        this.flag = first instanceof MutableState ? (MutableState) first : null;
        this.body = second instanceof SuspendBody ? (SuspendBody) second : null;
    }
}
