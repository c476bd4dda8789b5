// Stand-in for a switch table ObjectWrapper type 20 loads and never reads (scrambled name SpringTables).
package unnamed;

public final class SpringTables {
    /** Not in the source: the table's contents; nothing reads them. */
    public static final int[] VALUES = new int[0];

    private SpringTables() {
    }
}
