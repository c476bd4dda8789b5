// Stand-in for an androidx.collection int set (scrambled name IndexSet); its callers only create one.
package unnamed;

/** An empty set of int indexes. */
public final class IndexSet {
    public IndexSet() {
    }
}
