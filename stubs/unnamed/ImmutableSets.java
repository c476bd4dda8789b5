// Stand-in for com.google.common.collect.ImmutableSet.of() (the empty set; scrambled name ImmutableSets).
package unnamed;

/** The shared empty immutable set. */
public final class ImmutableSets {
    public static final AbstractImmutableSet EMPTY_ENTRY_SET = new EmptySet();

    private ImmutableSets() {
    }

    private static final class EmptySet extends AbstractImmutableSet {
        EmptySet() {
            super(2);
        }

        @Override
        public boolean contains(Object o) {
            return false;
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public java.util.Iterator iterator() {
            return readOnlyIterator();
        }

        @Override
        public fz2 readOnlyIterator() {
            return asList().listIterator(0);
        }
    }
}
