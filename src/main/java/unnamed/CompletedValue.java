package unnamed;

/** An applied mutation: the server's value and whether this request repeated one already applied. */
public final class CompletedValue extends ResultPayload {
    public final Object value;
    public final boolean duplicate;

    public CompletedValue(Object value, boolean duplicate) {
        this.value = value;
        this.duplicate = duplicate;
    }

    @Override
    public String toString() {
        return "CompletedValue(value=" + value + ", duplicate=" + duplicate + ')';
    }
}
