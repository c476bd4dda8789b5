package unnamed;

/** No guest profile for this caller, or the answer could not be used. */
public final class GuestAuthDeclined implements GuestAuthResult {
    public static final GuestAuthDeclined INSTANCE = new GuestAuthDeclined();

    private GuestAuthDeclined() {
    }
}
