// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (scrambled name SemanticsKeys): the
// property keys DrawPhase sets and tests. Keys compare by identity.
package unnamed;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    /** The key DrawPhase 1 and 3 test for in a node's configuration. */
    public static final Object FILTER_PROPERTY = new Key("FilterProperty");
    /** The Unit-valued key DrawPhase 4 sets. */
    public static final Object FLAG_PROPERTY = new Key("FlagProperty");
    /** The Unit-valued key DrawPhase 7 sets. */
    public static final Object MARKER_PROPERTY = new Key("MarkerProperty");

    private static final class Key {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "SemanticsPropertyKey: " + name;
        }
    }
}
