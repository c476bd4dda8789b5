// Stand-in for androidx.collection.MutableScatterMap under another scrambled name (ScatterTable); ObserverMap holds the table.
package unnamed;

public final class ScatterTable extends ObserverMap {
}
