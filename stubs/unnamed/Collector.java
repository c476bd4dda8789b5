// Stand-in for the per-key action of androidx.collection ScatterSet/ScatterMap.forEach (scrambled name Collector).
package unnamed;

/** Receives each key of a scatter table in turn. */
public interface Collector {
    void collect(Object key);
}
