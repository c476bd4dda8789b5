// Stand-in for androidx.collection's shared empty object list (scrambled name ValueLists).
package unnamed;

/** The shared empty list; callers must not add to it. */
public final class ValueLists {
    public static final ValueList EMPTY = new ValueList(0);

    private ValueLists() {
    }
}
