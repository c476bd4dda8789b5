// Stand-in for the null test of kotlin.sequences.SequencesKt.filterNotNull (R8 singleton lambda).
package unnamed;

/** The predicate filterNotNull hands to its filtering sequence: whether a value is null. */
public final class SequenceMarker implements ActivityLog<Object, Boolean> {
    public static final SequenceMarker INSTANCE = new SequenceMarker();

    private SequenceMarker() {
    }

    @Override
    public Boolean invoke(Object value) {
        return value == null;
    }
}
