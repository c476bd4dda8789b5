// Stand-in for kotlinx.coroutines.internal segment constants and a Compose color helper (R8-merged, scrambled name sy2).
package unnamed;

public final class sy2 {
    /** CLOSED: the marker a segment reference holds once its channel is closed. */
    public static final Object d = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private sy2() {
    }
}
