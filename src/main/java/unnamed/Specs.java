package unnamed;

/** A spec; Defaults wraps its DEFAULT in a Key2. */
public final class Specs {
    // Not in the source: the members of the spec; only the shared default is referenced.
    public static final Specs DEFAULT = new Specs();

    private Specs() {
    }
}
