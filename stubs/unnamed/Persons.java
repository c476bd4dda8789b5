// Stand-in for androidx.core.app.Person's legacy conversion (scrambled name Persons), which this
// build does not carry.
package unnamed;

public final class Persons {
    private Persons() {
    }

    /** A Person cannot be turned into a legacy people string here. */
    public static void unsupported() {
        throw new UnsupportedOperationException("Person is not supported before API 28");
    }
}
