package unnamed;

/** A host-name lookup that was refused, cancelled or failed. */
public final class NoAddressResult {
    public static final NoAddressResult INSTANCE = new NoAddressResult();

    private NoAddressResult() {
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }
}
