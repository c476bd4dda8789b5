// Stand-in for ImmutableList.copyOf(array) as parseCbor calls it (scrambled name FrozenLists).
package unnamed;

public final class FrozenLists {
    private FrozenLists() {
    }

    /** An immutable copy of the array; null elements are refused, as ImmutableList does. */
    public static SmallImmutableArray copyOf(Object[] items) {
        Object[] copy = items.clone();
        for (Object item : copy) {
            if (item == null) {
                throw new NullPointerException("at index");
            }
        }
        return new SmallImmutableArray(copy.length, copy);
    }
}
