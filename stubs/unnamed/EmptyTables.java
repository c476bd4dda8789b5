// Stand-in for androidx.collection.IntObjectMapKt's shared empty map (scrambled name EmptyTables).
package unnamed;

public final class EmptyTables {
    /** emptyIntObjectMap(): the shared empty map (callers only read it). */
    public static final IntObjectTable EMPTY = new IntObjectTable(0);

    private EmptyTables() {
    }
}
